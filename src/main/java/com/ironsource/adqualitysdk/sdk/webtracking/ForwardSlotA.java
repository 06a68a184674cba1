/*
 * Stores one handler call: the event parameters, the target view or web view, extra data, and the
 * activity or view that owns the target. execute replays the call later. The constructor chosen
 * fixes the handler type, and so which callback runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Passes one event on to the handler off the main thread. */
final class ForwardSlotA extends ForwardSlot {
    ForwardSlotA(ViewEventHandler h, JSONObject p, View v, Object d, Activity a) {
        super(h, p, v, d, a);
    }

    ForwardSlotA(WebViewEventHandler h, JSONObject p, WebView w, Object d, Activity a) {
        super(h, p, w, d, a);
    }

    ForwardSlotA(WebViewViewEventHandler h, JSONObject p, WebView w, Object d, View v) {
        super(h, p, w, d, v);
    }

    @Override
    public final void execute() {
        // Dispatch goes by the handler's runtime type: onHideWithData for view handlers, onPause
        // for web view handlers, or onShow for web view view handlers, each with data.
        if (handler instanceof ViewEventHandler) {
            ((ViewEventHandler) handler).onHideWithData(param, (View) target, data, (Activity) owner);
        } else if (handler instanceof WebViewEventHandler) {
            ((WebViewEventHandler) handler).onPause(param, (WebView) target, data, (Activity) owner);
        } else {
            ((WebViewViewEventHandler) handler).onShow(param, (WebView) target, data, (View) owner);
        }
    }
}
