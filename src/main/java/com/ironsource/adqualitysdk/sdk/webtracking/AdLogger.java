package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.Log;

/** Log of one ad session, tagged with the session's key. */
final class AdLogger {

    private AdLogger() {
    }

    static void logInfo(String sessionKey, String message) {
        Log.i(String.valueOf(sessionKey), String.valueOf(message));
    }

    static void logError(String sessionKey, String message, Throwable error) {
        Log.e(String.valueOf(sessionKey), String.valueOf(message), error);
    }
}
