package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

/**
 * Listener for activity resumed and paused
 */
public interface ActivityListener
{
    /**
     * Method to notify the app is no longer visible
     *
     * @param currentActivity The activity that paused.
     */
    void onPaused(Activity currentActivity);
    
    /**
     * Method to notify the app is visible
     *
     * @param currentActivity The activity that just resumed.
     */
    void onResumed(Activity currentActivity);
}
