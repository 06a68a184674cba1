/*
 * A Task that reports a resumed activity twice: first by passing the event name to the manager's
 * listener registry, then as an SDK event carrying the activity's info, which sendEvent only
 * builds while the SDK is enabled.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

final class ActivityResumedTask extends Task {
    static final String EVENT = "activity_resumed";
    private final ActivityLifecycleListener listener;
    private final Activity activity;

    ActivityResumedTask(ActivityLifecycleListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdQualityManager.registryOf(this.listener.manager).onEvent(EVENT);
        this.listener.manager.sendEvent(EVENT, ActivityLifecycleListener.getActivityInfo(this.activity));
    }
}
