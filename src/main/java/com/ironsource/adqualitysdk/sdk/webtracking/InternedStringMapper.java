/*
 * Maps each JSON array item to its optString text, interned through StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONArray;

final class InternedStringMapper implements JsonListParser.ArrayItemMapper {
    @Override
    public final Object mapItem(JSONArray array, int index) {
        return StringInterner.intern(array.optString(index));
    }
}
