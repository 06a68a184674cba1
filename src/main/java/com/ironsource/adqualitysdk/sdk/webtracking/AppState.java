package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * The app's state as the scripts read it (SdkInfoFunctions): whether the SDK is ready and the
 * app's quality score. Nothing in the files sets either yet, so they read false and 0.
 */
final class AppState {
    private static final AppState INSTANCE = new AppState();

    private volatile boolean ready;
    private volatile double qualityScore;

    static AppState getInstance() {
        return INSTANCE;
    }

    boolean isReady() {
        return ready;
    }

    double getQualityScore() {
        return qualityScore;
    }
}
