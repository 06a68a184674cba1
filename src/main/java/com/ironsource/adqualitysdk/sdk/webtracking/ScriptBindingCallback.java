/*
 * Lets the script decide, one WebView at a time, whether a binding takes that WebView.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebView;

import java.util.Collections;

/** Takes a WebView when the script's function of that name says so. */
final class ScriptBindingCallback implements BindingCallback {
    private final WebEventTracker tracker;
    private final Evaluator handler;
    private final String name;

    ScriptBindingCallback(WebEventTracker tracker, Evaluator handler, String name) {
        this.tracker = tracker;
        this.handler = handler;
        this.name = name;
    }

    @Override
    public final boolean accept(WebView webView) {
        // The WebView goes in as a one-element list, so it is the function's only argument; the
        // result is read as a boolean.
        return handler.evaluate(tracker.jsEnvironment, tracker, Collections.singletonList(webView)).asBoolean();
    }
}
