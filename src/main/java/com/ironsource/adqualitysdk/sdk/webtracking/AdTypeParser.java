/*
 * Reads one JSON array element as an int and maps it to an ad type; optInt gives 0 when the
 * element is missing or not numeric.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeParser implements JsonArrayParser.ElementReader {
    @Override
    public final Object read(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
