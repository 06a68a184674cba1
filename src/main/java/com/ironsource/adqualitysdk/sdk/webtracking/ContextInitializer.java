package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;

/** Keeps the application context for the device helpers that are called without one. */
final class ContextInitializer {
    private static Context appContext;

    ContextInitializer(Context context) {
        appContext = context.getApplicationContext();
    }

    static Context getContext() {
        return appContext;
    }
}
