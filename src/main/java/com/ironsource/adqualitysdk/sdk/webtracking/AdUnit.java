package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * One ad unit that {@link EventDispatcher} keeps under its ad tag. It is active from the time an
 * ad call's data is attached, and its token is that call's value.
 */
final class AdUnit {

    /** Told about the unit's ad. */
    interface Callback {
    }

    /** Listens to the unit's ad. */
    interface Listener {
    }

    private final String adTag;
    private CallParams params;
    private Callback callback;
    private Listener listener;

    AdUnit(String adTag) {
        this.adTag = adTag;
    }

    synchronized boolean isActive() {
        return params != null;
    }

    synchronized String getToken() {
        return params != null ? params.getValue() : null;
    }

    synchronized void attach(CallParams params) {
        this.params = params;
    }

    synchronized void setCallback(Callback callback) {
        this.callback = callback;
    }

    synchronized void setListener(Listener listener) {
        this.listener = listener;
    }
}
