/*
 * Gives all nine ActivityVisibilityListener callbacks empty bodies, so a listener only writes the
 * events it reacts to and ignores the rest.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.os.Bundle;

/** An ActivityVisibilityListener that does nothing; subclasses override the callbacks they need. */
public abstract class ActivityCallbacks implements ActivityVisibilityListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Foreground and background are not part of the platform's activity lifecycle callbacks but of
     * the visibility listener; they are empty here too, so a subclass must override them to hear
     * of them.
     */
    @Override
    public void onActivityForeground(Activity activity) {
    }

    @Override
    public void onActivityBackground(Activity activity) {
    }
}
