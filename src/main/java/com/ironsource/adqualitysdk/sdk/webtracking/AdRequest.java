package com.ironsource.adqualitysdk.sdk.webtracking;

/** What a module hands out about its adapter. */
final class AdRequest {
    private AdRequest() {
    }

    /** The adapter's key and its value. */
    static final class AdapterInfo {
        final String key;
        final String value;

        AdapterInfo(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
