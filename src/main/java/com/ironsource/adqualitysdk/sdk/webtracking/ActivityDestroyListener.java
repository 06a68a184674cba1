/*
 * When an activity is destroyed, this listener queues a DestroyRunnable on a background thread,
 * passing itself so that the task can reach the shared tracker.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

final class ActivityDestroyListener extends ActivityCallbacks {
    final ActivityTracker2 tracker;

    ActivityDestroyListener(ActivityTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadPoster.postToBackgroundThread(new DestroyRunnable(this));
    }

}
