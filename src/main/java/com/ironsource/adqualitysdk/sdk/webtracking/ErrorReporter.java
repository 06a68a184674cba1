/*
 * Every report is written to the log first. It is turned into JSON and passed to the back-end
 * consumer only once that consumer has been set. The overloads differ in which fields they fill
 * and in the fatal flag.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.Log;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the SDK's own errors: to the log, and to the back end while the SDK runs. */
final class ErrorReporter {
    /** Where reports go while the SDK runs: the manager sets it at start. */
    static volatile Consumer<JSONObject> backEnd;

    private ErrorReporter() {
    }

    static void report(String tag, String message, Throwable error, boolean fatal) {
        report(tag, message, null, error, null, fatal);
    }

    static void reportException(String tag, String message, Exception error, boolean fatal) {
        report(tag, message, null, error, null, fatal);
    }

    static void report(String tag, String message, String details, String extra) {
        // The two strings are joined with a space, so a null becomes the text null; for example,
        // details null and extra x give "null x".
        report(tag, message, details + " " + extra, null, null, false);
    }

    static void report(String tag, String message, String details, Throwable error) {
        // This overload always marks the report as fatal.
        report(tag, message, details, error, null, true);
    }

    static void report(String tag, String message, String details, Throwable error, JSONObject data, boolean fatal) {
        Logger.logError(tag, message + (details != null ? " " + details : "") + (data != null ? " " + data : ""), error);
        // Reading the volatile field once keeps the null check and the call on the same consumer.
        Consumer<JSONObject> sink = backEnd;
        if (sink == null) {
            return;
        }
        JSONObject report = new JSONObject();
        try {
            report.put("tag", tag);
            report.put("message", message);
            // putOpt leaves out null details and data instead of writing them as JSON null.
            report.putOpt("details", details);
            report.putOpt("data", data);
            report.put("fatal", fatal);
            if (error != null) {
                // The full stack trace goes as one string.
                report.put("error", Log.getStackTraceString(error));
            }
        } catch (JSONException e) {
            // If building the JSON fails, the report stays in the log only and nothing partial is
            // sent.
            Logger.logException(tag, message, e);
            return;
        }
        sink.accept(report);
    }
}
