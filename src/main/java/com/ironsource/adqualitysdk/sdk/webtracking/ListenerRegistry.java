package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The callbacks that hear the SDK's own events and the back end's refusal. */
final class ListenerRegistry {

    interface Callback {
        void onEvent(String event);

        void onAccessDenied();
    }

    final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    void onEvent(String event) {
        for (Callback callback : callbacks) {
            callback.onEvent(event);
        }
    }
}
