package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

/** Puts a touch wrapper on a view once; a view that already has one keeps it. */
final class TouchHooks {

    private TouchHooks() {
    }

    static void install(View view, TouchListenerWrapper.TouchCallback callback) {
        if (ListenerFactory.getTouchListener(view) instanceof TouchListenerWrapper) {
            return;
        }
        ListenerFactory.setTouchListener(view, callback);
    }
}
