/*
 * Writes debug messages to Logcat. String.valueOf makes a null message log as the text null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.Log;

/** Debug log, written to android.util.Log. */
final class DebugLogger {

    private DebugLogger() {
    }

    static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
