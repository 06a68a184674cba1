/*
 * Turns activity pauses and resumes into tracker events: each callback checks the activity against
 * the filter list with WebEventTracker.matchesFilter and, on a match, tracks a payload built from
 * that activity under the pause or resume event name from Keys.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

import java.util.List;

/** Reports the resumes and pauses of the listed activities (all when the list is empty). */
final class ActivityEventReporter implements ActivityListener {
    private final WebEventTracker tracker;
    private final List filters;

    ActivityEventReporter(WebEventTracker tracker, List filters) {
        this.tracker = tracker;
        this.filters = filters;
    }

    @Override
    public final void onPaused(Activity activity) {
        if (WebEventTracker.matchesFilter(activity, filters)) {
            tracker.trackEvent(Keys.decryptedString39, tracker.createPayload(activity, null));
        }
    }

    @Override
    public final void onResumed(Activity activity) {
        if (WebEventTracker.matchesFilter(activity, filters)) {
            tracker.trackEvent(Keys.decryptedString40, tracker.createPayload(activity, null));
        }
    }
}
