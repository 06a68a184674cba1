package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.webtracking.AdQualityManager;

/** The class an app calls to start the SDK. */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";

    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * Starts the SDK for the app with {@code appKey}; it reports to the back end at
     * {@code baseUrl}. Later calls keep the SDK that runs.
     */
    public static void init(Context context, String appKey, String baseUrl) {
        AdQualityManager.start(context, appKey, baseUrl);
    }
}
