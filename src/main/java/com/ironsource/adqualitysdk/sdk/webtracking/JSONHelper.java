package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Copies and merges JSON objects. */
final class JSONHelper {

    static JSONObject copyOf(JSONObject source) throws JSONException {
        return new JSONObject(source.toString());
    }

    /** Puts every entry of source into target; a null source adds nothing. */
    static void mergeInto(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                Logger.logException("JSONHelper", key, e);
            }
        }
    }
}
