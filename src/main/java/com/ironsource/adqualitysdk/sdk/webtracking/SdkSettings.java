package com.ironsource.adqualitysdk.sdk.webtracking;

/** Whether the SDK runs: enabled once started, disabled when stopped or refused by the back end. */
final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    private volatile boolean started;
    private volatile boolean disabled;
    private volatile EventSource eventSource;

    static SdkSettings getInstance() {
        return INSTANCE;
    }

    boolean isEnabled() {
        return started && !disabled;
    }

    boolean isDisabled() {
        return disabled;
    }

    EventSource getEventSource() {
        return eventSource;
    }

    void setStarted(boolean started) {
        this.started = started;
    }

    void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
