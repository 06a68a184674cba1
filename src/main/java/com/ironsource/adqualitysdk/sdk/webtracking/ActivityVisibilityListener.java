/*
 * Adds per-activity foreground and background hooks to Android's standard activity lifecycle
 * callbacks.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.app.Application;

public interface ActivityVisibilityListener extends Application.ActivityLifecycleCallbacks {
    void onActivityForeground(Activity activity);
    void onActivityBackground(Activity activity);
}
