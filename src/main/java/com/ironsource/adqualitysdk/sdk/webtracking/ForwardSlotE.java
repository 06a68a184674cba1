/*
 * Stores one handler call with extra data, the event parameters, the target, and the activity or
 * view that owns the target, and replays it when execute runs. The constructor chosen decides the
 * handler type.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Passes one event on to the handler off the main thread. */
final class ForwardSlotE extends ForwardSlot {
    ForwardSlotE(ViewEventHandler h, JSONObject p, View v, Object d, Activity a) {
        super(h, p, v, d, a);
    }

    ForwardSlotE(WebViewEventHandler h, JSONObject p, WebView w, Object d, Activity a) {
        super(h, p, w, d, a);
    }

    ForwardSlotE(WebViewViewEventHandler h, JSONObject p, WebView w, Object d, View v) {
        super(h, p, w, d, v);
    }

    @Override
    public final void execute() {
        // A view handler gets onPauseWithData, a web view handler gets onHide, and a web view view
        // handler gets onPause, each with data passed through.
        if (handler instanceof ViewEventHandler) {
            ((ViewEventHandler) handler).onPauseWithData(param, (View) target, data, (Activity) owner);
        } else if (handler instanceof WebViewEventHandler) {
            ((WebViewEventHandler) handler).onHide(param, (WebView) target, data, (Activity) owner);
        } else {
            ((WebViewViewEventHandler) handler).onPause(param, (WebView) target, data, (View) owner);
        }
    }
}
