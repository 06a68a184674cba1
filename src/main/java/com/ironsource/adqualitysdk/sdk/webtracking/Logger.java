/*
 * Forwards the SDK's log calls to android.util.Log at fixed levels: log, logDetailed, logEvent,
 * logEvents and debug write at debug level, logMessage and info at info level, warn at warn level,
 * and error, logError, logException and exception at error level.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.Log;

/** The SDK's log, written to android.util.Log. */
final class Logger {

    private Logger() {
    }

    static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log is always handed a
        // non-null message.
        Log.d(tag, String.valueOf(message));
    }

    static void log(String tag, String name, String message, boolean verbose) {
        // Name and message are joined by one space, and string concatenation prints a null as
        // "null"; for example, name "load" and message null give "load null".
        Log.d(tag, name + " " + message);
    }

    static void logDetailed(String tag, String name, String message, Object details, boolean verbose) {
        Log.d(tag, name + " " + message + " " + details);
    }

    static void logMessage(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void logEvent(String tag, String message, Object data) {
        Log.d(tag, message + " " + data);
    }

    static void logEvents(String tag, String message, Object events) {
        Log.d(tag, message + " " + events);
    }

    static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void error(String tag, String message, Throwable error) {
        // Passing the throwable as Log's third argument prints its stack trace after the message.
        Log.e(tag, String.valueOf(message), error);
    }

    static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    static void logException(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    static void exception(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
