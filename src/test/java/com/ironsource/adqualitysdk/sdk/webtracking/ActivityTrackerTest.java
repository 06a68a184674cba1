/*
 * Robolectric tests of ActivityTracker. One drives two activities through a hand-off and back,
 * then checks the current activity, the foreground flag and the exact callbacks that two listeners
 * hear. The other checks that a listener throwing from onActivityResumed leaves tracking working.
 * Each test first calls Waiting.newProcess and then inits the tracker on the test application.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** Writes down each change it hears, tagged with the activity's number. */
    static final class Recorder extends ActivityCallbacks {
        final List<String> heard = new ArrayList<>();
        final List<Activity> activities;

        Recorder(List<Activity> activities) {
            this.activities = activities;
        }

        private void add(String what, Activity activity) {
            // Tags each entry with the activity's index in the shared list, so a is 0 and b is 1;
            // an activity not in the list would be tagged -1.
            heard.add(what + activities.indexOf(activity));
        }

        @Override public void onActivityCreated(Activity a, Bundle b) { add("create", a); }
        @Override public void onActivityResumed(Activity a) { add("resume", a); }
        @Override public void onActivityPaused(Activity a) { add("pause", a); }
        @Override public void onActivityDestroyed(Activity a) { add("destroy", a); }
        @Override public void onActivityForeground(Activity a) { add("fg", a); }
        @Override public void onActivityBackground(Activity a) { add("bg", a); }
    }

    private ActivityTracker tracker;

    @Before
    public void startTracker() {
        Waiting.newProcess();
        tracker = ActivityTracker.getInstance();
        tracker.init((Application) RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void followsTheActivityInFront() {
        List<Activity> activities = new ArrayList<>();
        Recorder first = new Recorder(activities);
        Recorder second = new Recorder(activities);
        tracker.addListener(first);
        tracker.addListener(second);

        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class);
        ActivityController<Activity> b = Robolectric.buildActivity(Activity.class);
        // Both recorders share this list, and it is filled before any lifecycle call, so each
        // index is fixed before a callback fires.
        activities.add(a.get());
        activities.add(b.get());

        a.create().start().resume();
        assertSame(a.get(), tracker.getCurrentActivity());
        assertTrue(tracker.isForeground());

        // a pauses before b resumes and stops only afterwards, as in a normal hand-off; the
        // expected list shows no bg or fg for this gap.
        a.pause();
        b.create().start().resume();
        a.stop();
        assertSame(b.get(), tracker.getCurrentActivity());
        assertTrue(tracker.isForeground());

        b.pause();
        a.restart().resume();
        b.stop().destroy();
        assertSame(a.get(), tracker.getCurrentActivity());
        assertTrue(tracker.isForeground());

        a.pause().stop().destroy();
        assertFalse(tracker.isForeground());

        // Start, stop and restart are not recorded because Recorder overrides none of them. fg
        // fires once, right after the first create, and bg once, after a's last pause and before
        // its destroy, so the hand-offs never count as leaving the foreground.
        List<String> expected = java.util.Arrays.asList("create0", "fg0", "resume0", "pause0", "create1", "resume1",
                "pause1", "resume0", "destroy1", "pause0", "bg0", "destroy0");
        assertEquals(expected, first.heard);
        assertEquals(expected, second.heard);
    }

    @Test
    public void aFailingListenerDoesNotBreakTheAppOrTheTracker() {
        // The catch reports the error under a hidden tag: with the data taken out that must still not throw.
        tracker.addListener(new ActivityCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                throw new IllegalStateException("listener fails");
            }
        });
        // Despite the throwing listener, the tracker must still report this activity as current
        // and the app as foreground.
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).create().start().resume();
        assertSame(a.get(), tracker.getCurrentActivity());
        assertTrue(tracker.isForeground());
    }
}
