/*
 * Stores one handler call without extra data: the event parameters, the target, and the activity
 * or view that owns it. The constructor chosen fixes the handler type and so the callback.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Passes one event on to the handler off the main thread. */
final class ForwardSlotB extends ForwardSlot {
    ForwardSlotB(ViewEventHandler h, JSONObject p, View v, Activity a) {
        super(h, p, v, null, a);
    }

    ForwardSlotB(WebViewEventHandler h, JSONObject p, WebView w, Activity a) {
        super(h, p, w, null, a);
    }

    ForwardSlotB(WebViewViewEventHandler h, JSONObject p, WebView w, View v) {
        super(h, p, w, null, v);
    }

    @Override
    public final void execute() {
        // A view handler gets onPause, a web view handler gets onResume, and a web view view
        // handler gets onClick, with owner cast to View.
        if (handler instanceof ViewEventHandler) {
            ((ViewEventHandler) handler).onPause(param, (View) target, (Activity) owner);
        } else if (handler instanceof WebViewEventHandler) {
            ((WebViewEventHandler) handler).onResume(param, (WebView) target, (Activity) owner);
        } else {
            ((WebViewViewEventHandler) handler).onClick(param, (WebView) target, (View) owner);
        }
    }
}
