/*
 * Maps the JSON array element at an index to an AdUnitConfig; an element that is not an object
 * passes null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONArray;

final class AdUnitConfigMapper implements JsonListParser.ArrayItemMapper {
    @Override
    public final Object mapItem(JSONArray array, int index) {
        return new AdUnitConfig(array.optJSONObject(index));
    }
}
