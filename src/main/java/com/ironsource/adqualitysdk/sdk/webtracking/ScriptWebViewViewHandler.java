/*
 * Serves the view that holds a WebView. Each event reaches the script by name with the event's
 * JSON, the WebView and the holding view, which takes the place the activity has in the other
 * handlers. Show and resume share a name, hide and pause share another, and click has its own.
 * Show, click and pause also come in a form with data.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/** A handler of the view holding a WebView that runs the script's function for each event, on or off the main thread as flagged. */
final class ScriptWebViewViewHandler extends WebViewViewEventHandler {
    private final WebEventTracker tracker;
    private final boolean onMainThread;

    ScriptWebViewViewHandler(WebEventTracker tracker, boolean onMainThread) {
        this.tracker = tracker;
        this.onMainThread = onMainThread;
    }

    /**
     * The flag and the fixed false go the same way for every event, so calls differ only in the
     * name and the argument list.
     */
    private void fire(String event, Object... args) {
        tracker.dispatchToHandler(event, onMainThread, false, Arrays.asList(args));
    }

    @Override
    public final void onShow(JSONObject param, WebView webView, View view) {
        fire(Keys.decryptedString40, param, webView, view);
    }

    @Override
    public final void onHide(JSONObject param, WebView webView, View view) {
        fire(Keys.decryptedString39, param, webView, view);
    }

    @Override
    public final void onClick(JSONObject param, WebView webView, View view) {
        fire(Keys.decryptedString43, param, webView, view);
    }

    @Override
    public final void onResume(JSONObject param, WebView webView, View view) {
        fire(Keys.decryptedString40, param, webView, view);
    }

    @Override
    public final void onPause(JSONObject param, WebView webView, View view) {
        fire(Keys.decryptedString39, param, webView, view);
    }

    /**
     * With data the list grows to four items: onShow(p, w, d, v) sends [p, w, d, v], and the
     * holding view moves from the third place to the fourth.
     */
    @Override
    public final void onShow(JSONObject param, WebView webView, Object data, View view) {
        fire(Keys.decryptedString40, param, webView, data, view);
    }

    @Override
    public final void onClick(JSONObject param, WebView webView, Object data, View view) {
        fire(Keys.decryptedString43, param, webView, data, view);
    }

    @Override
    public final void onPause(JSONObject param, WebView webView, Object data, View view) {
        fire(Keys.decryptedString39, param, webView, data, view);
    }
}
