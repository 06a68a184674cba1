/*
 * Wraps the nested JSON object under a key in an AdObject; optJSONObject gives null for a missing
 * or non-object entry.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class AdObjectParser implements JsonArrayParser.ObjectEntryMapper {
    @Override
    public final Object map(JSONObject object, String key) {
        return new AdObject(object.optJSONObject(key));
    }
}
