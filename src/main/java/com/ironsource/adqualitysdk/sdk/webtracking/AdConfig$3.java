package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class AdConfig$3 implements JsonListParser.ObjectEntryMapper {
    private String placementType;

    AdConfig$3(String placementType) {
        this.placementType = placementType;
    }

    @Override
    public final Object mapEntry(JSONObject object, String key) {
        return new Evaluator(this.placementType, key, object.optJSONObject(key));
    }
}
