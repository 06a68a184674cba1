package com.ironsource.adqualitysdk.sdk.webtracking;

/** The command the configuration sets: a value appended to event names and whether it is on. */
public final class EventCommand {
    private final String value;
    private final boolean enabled;

    public EventCommand(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
