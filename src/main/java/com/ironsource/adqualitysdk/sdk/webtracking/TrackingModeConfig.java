package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

/**
 * How ViewTouchTracker sees the touches of a window: an activity's window gets a transparent overlay that
 * watches touches without taking them; a window without an activity gets wrappers on its views' touch listeners.
 */
final class TrackingModeConfig {
    private static TrackingModeConfig instance;

    private TrackingModeConfig() {
    }

    static synchronized TrackingModeConfig getInstance() {
        if (instance == null) {
            instance = new TrackingModeConfig();
        }
        return instance;
    }

    boolean useOverlay(Activity activity) {
        return activity != null;
    }

    boolean useTouchHooks(Activity activity) {
        return activity == null;
    }
}
