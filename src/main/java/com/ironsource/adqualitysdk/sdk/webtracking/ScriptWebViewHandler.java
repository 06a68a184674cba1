/*
 * Passes each WebView event to the script by name, with the event's JSON, the WebView and the
 * activity, using the same flag for every event. Show and resume go under one name, hide and pause
 * under another, and click under its own. The three overloads with data add it as a fourth
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/** A WebView handler that runs the script's function for each event, on or off the main thread as flagged. */
final class ScriptWebViewHandler extends WebViewEventHandler {
    private final WebEventTracker tracker;
    private final boolean onMainThread;

    ScriptWebViewHandler(WebEventTracker tracker, boolean onMainThread) {
        this.tracker = tracker;
        this.onMainThread = onMainThread;
    }

    /**
     * Arrays.asList keeps the varargs order, so the script's argument positions follow each
     * method's parameter order. A null argument stays in the list as a null item, and the count
     * does not change.
     */
    private void fire(String event, Object... args) {
        tracker.dispatchToHandler(event, onMainThread, false, Arrays.asList(args));
    }

    @Override
    public final void onShow(JSONObject param, WebView webView, Activity activity) {
        fire(Keys.decryptedString40, param, webView, activity);
    }

    @Override
    public final void onHide(JSONObject param, WebView webView, Activity activity) {
        fire(Keys.decryptedString39, param, webView, activity);
    }

    @Override
    public final void onClick(JSONObject param, WebView webView, Activity activity) {
        fire(Keys.decryptedString43, param, webView, activity);
    }

    @Override
    public final void onResume(JSONObject param, WebView webView, Activity activity) {
        fire(Keys.decryptedString40, param, webView, activity);
    }

    @Override
    public final void onPause(JSONObject param, WebView webView, Activity activity) {
        fire(Keys.decryptedString39, param, webView, activity);
    }

    /**
     * Here the data sits third, before the activity: onHide(p, w, d, a) hands [p, w, d, a]. A
     * script that reads the activity from the third place on a plain hide finds the data there on
     * this call.
     */
    @Override
    public final void onHide(JSONObject param, WebView webView, Object data, Activity activity) {
        fire(Keys.decryptedString39, param, webView, data, activity);
    }

    @Override
    public final void onPause(JSONObject param, WebView webView, Object data, Activity activity) {
        fire(Keys.decryptedString39, param, webView, data, activity);
    }

    @Override
    public final void onResume(JSONObject param, WebView webView, Object data, Activity activity) {
        fire(Keys.decryptedString40, param, webView, data, activity);
    }
}
