package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.Log;

/** Log of the configuration's scripts, tagged with the script session's key. */
final class ScriptLogger {

    private ScriptLogger() {
    }

    static void logError(String sessionKey, String message, Throwable error) {
        Log.e(String.valueOf(sessionKey), String.valueOf(message), error);
    }
}
