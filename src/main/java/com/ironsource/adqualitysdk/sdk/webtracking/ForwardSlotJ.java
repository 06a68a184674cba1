/*
 * Holds one event's handler, parameter, target, data and owner so that execute can later hand them
 * to that handler. The constructor that built the slot fixes the handler kind, and execute casts
 * target and owner to the types that constructor took.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Passes one event on to the handler off the main thread. */
final class ForwardSlotJ extends ForwardSlot {
    ForwardSlotJ(ViewEventHandler h, JSONObject p, View v, Object d, Activity a) {
        super(h, p, v, d, a);
    }

    ForwardSlotJ(WebViewEventHandler h, JSONObject p, WebView w, Object d, Activity a) {
        super(h, p, w, d, a);
    }

    /**
     * In this form the owner is a View rather than an Activity, and the target is a WebView.
     */
    ForwardSlotJ(WebViewViewEventHandler h, JSONObject p, WebView w, Object d, View v) {
        super(h, p, w, d, v);
    }

    @Override
    public final void execute() {
        // The checks run in order, and any handler that is neither of the first two kinds is cast
        // to WebViewViewEventHandler.
        if (handler instanceof ViewEventHandler) {
            ((ViewEventHandler) handler).onResumeWithData(param, (View) target, data, (Activity) owner);
        } else if (handler instanceof WebViewEventHandler) {
            ((WebViewEventHandler) handler).onResume(param, (WebView) target, data, (Activity) owner);
        } else {
            ((WebViewViewEventHandler) handler).onClick(param, (WebView) target, data, (View) owner);
        }
    }
}
