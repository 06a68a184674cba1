package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Reports the SDK's own errors. */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(String tag, String message, Throwable error, boolean fatal) {
        report(tag, message, null, error, null, fatal);
    }

    static void reportException(String tag, String message, Exception error, boolean fatal) {
        report(tag, message, null, error, null, fatal);
    }

    static void report(String tag, String message, String details, String extra) {
        report(tag, message, details + " " + extra, null, null, false);
    }

    static void report(String tag, String message, String details, Throwable error, JSONObject data, boolean fatal) {
        Logger.logError(tag, message + (details != null ? " " + details : "") + (data != null ? " " + data : ""), error);
    }
}
