/*
 * Turns the resume and pause of each activity that passes the filter list into a queued task for
 * the script, so the script hears of these two steps only for the activities the configuration
 * lists.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

import java.util.List;

/** Runs the script's functions for the resumes and pauses of the listed activities, off the main thread. */
final class ScriptActivityCallbacks extends ActivityCallbacks {
    final WebEventTracker tracker;
    private final List filters;

    ScriptActivityCallbacks(WebEventTracker tracker, List filters) {
        this.tracker = tracker;
        this.filters = filters;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The filter is checked on the calling thread before anything is queued, so an activity
        // that fails it costs no task.
        if (WebEventTracker.matchesFilter(activity, filters)) {
            ThreadPoster.runOffMainThread(new ActivityEventTask(this, Keys.decryptedString40, activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (WebEventTracker.matchesFilter(activity, filters)) {
            ThreadPoster.runOffMainThread(new ActivityEventTask(this, Keys.decryptedString39, activity));
        }
    }
}
