package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * PLACEHOLDER so that ActivityTask (and with it ActivityTracker) compiles in this branch: only record(Activity),
 * which keeps the activity last shown. The device-data part writes the real DeviceMetrics; take that one at merge.
 */
final class DeviceMetrics {
    private static WeakReference<Activity> lastActivity;

    private DeviceMetrics() {
    }

    static synchronized void record(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }
}
