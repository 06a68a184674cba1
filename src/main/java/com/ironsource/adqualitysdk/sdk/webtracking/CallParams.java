package com.ironsource.adqualitysdk.sdk.webtracking;

/** The data of one ad call: its key, value (the ad's token), label and environment's name. */
final class CallParams {
    private final String key;
    private final String value;
    private final String label;
    private final String environmentName;

    CallParams(String key, String value, String label, String environmentName) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.environmentName = environmentName;
    }

    String getKey() {
        return key;
    }

    String getValue() {
        return value;
    }

    String getLabel() {
        return label;
    }

    String getEnvironmentName() {
        return environmentName;
    }
}
