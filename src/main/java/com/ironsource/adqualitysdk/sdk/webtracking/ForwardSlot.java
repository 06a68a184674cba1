package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** A task that passes one event on to a handler (a ViewEventHandler, WebViewEventHandler or WebViewViewEventHandler). */
abstract class ForwardSlot extends Task {
    final Object handler;
    final JSONObject param;
    final Object target;
    final Object data;
    final Object owner;

    ForwardSlot(Object handler, JSONObject param, Object target, Object data, Object owner) {
        this.handler = handler;
        this.param = param;
        this.target = target;
        this.data = data;
        this.owner = owner;
    }
}
