/*
 * Builds a NamedFlag from the nested JSON object stored under each key it is given.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class NamedFlagMapper implements JsonListParser.ObjectEntryMapper {
    @Override
    public final Object mapEntry(JSONObject object, String key) {
        return new NamedFlag(object.optJSONObject(key));
    }
}
