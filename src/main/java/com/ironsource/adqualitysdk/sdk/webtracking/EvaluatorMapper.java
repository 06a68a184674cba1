/*
 * Builds one Evaluator per entry of a JSON object, named after the entry's key and owned by the
 * placement type given at construction; a value that is not an object yields an evaluator without
 * source.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class EvaluatorMapper implements JsonListParser.ObjectEntryMapper {
    private String placementType;

    EvaluatorMapper(String placementType) {
        this.placementType = placementType;
    }

    @Override
    public final Object mapEntry(JSONObject object, String key) {
        return new Evaluator(this.placementType, key, object.optJSONObject(key));
    }
}
