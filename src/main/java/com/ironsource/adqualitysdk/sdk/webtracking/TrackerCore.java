package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The bindings a WebEventTracker made: which views, WebViews and WebView holders the configuration
 * asks to watch, each with its handler. dispose() releases the three kinds one by one.
 */
final class TrackerCore {
    final List<Object[]> viewBindings = new CopyOnWriteArrayList<>();
    final List<Object[]> webViewBindings = new CopyOnWriteArrayList<>();
    final List<Object[]> holderBindings = new CopyOnWriteArrayList<>();

    void bind(JSONObject params, ViewEventHandler handler) {
        viewBindings.add(new Object[] {params, handler, null});
    }

    void bindWithFilter(JSONObject params, ViewEventHandler handler, ViewFilter filter) {
        viewBindings.add(new Object[] {params, handler, filter});
    }

    void bindWebView(JSONObject params, WebViewEventHandler handler, ActivityCallbacks callbacks, BindingCallback callback) {
        webViewBindings.add(new Object[] {params, handler, callbacks, callback});
    }

    void bindView(JSONObject params, WebViewViewEventHandler handler) {
        holderBindings.add(new Object[] {params, handler});
    }

    /** Releases the view bindings. */
    void resume() {
        viewBindings.clear();
    }

    /** Releases the WebView bindings. */
    void stop() {
        webViewBindings.clear();
    }

    /** Releases the WebView holders' bindings. */
    void pause() {
        holderBindings.clear();
    }
}
