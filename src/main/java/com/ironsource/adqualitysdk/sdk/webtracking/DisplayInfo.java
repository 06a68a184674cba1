/*
 * Reports the screen's size and density, either as a width-by-height string for callers that lack
 * a context or as three keys in a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's screen. */
final class DisplayInfo {

    /** Width x height in pixels, or the empty string before a context is known. */
    static String getScreenSize() {
        Context context = ContextInitializer.getContext();
        // Before ContextInitializer holds a context nothing can be measured; afterwards the result
        // reads like 1080x2400.
        if (context == null) {
            return "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    static void appendDisplayInfo(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
        // densityDpi is the dots-per-inch bucket, for example 420, not a scale factor.
        json.put("screenDensity", metrics.densityDpi);
    }
}
