package com.ironsource.adqualitysdk.sdk.webtracking;

/** Names the broadcasts use; hidden with the other strings and its data taken out, so empty. */
final class Constants {
    static final String EXTRA_DATA = "";

    private Constants() {
    }
}
