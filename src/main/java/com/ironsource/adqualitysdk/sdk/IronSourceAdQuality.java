package com.ironsource.adqualitysdk.sdk;

/** The class an app calls to start the SDK. */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";

    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
