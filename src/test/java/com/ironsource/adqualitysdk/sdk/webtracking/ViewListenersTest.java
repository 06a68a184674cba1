/*
 * Checks under Robolectric that the SDK's click and touch hooks run ahead of the app's own
 * listeners, and receive the same view and event the app gets. Setup resets the SDK's singletons
 * through Waiting.newProcess and starts ActivityTracker on the test Application. It then builds an
 * activity and fills the tracked instance with a button whose app listeners append to the shared
 * heard list. Each test installs SDK callbacks, dispatches events and compares the order of
 * entries in heard.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewListenersTest {

    /**
     * App and SDK callbacks both append here, so the assertions check the order of callers as well
     * as their presence.
     */
    private final List<String> heard = new ArrayList<>();
    private Button button;

    @Before
    public void showAnActivityWithAButton() {
        Waiting.newProcess();
        ActivityTracker.getInstance().init((Application) RuntimeEnvironment.getApplication(), null);
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();

        Activity tracked = ActivityTracker.getInstance().getCurrentActivity();
        // The tracker is started before the activity is built; this checks that it then reports
        // that very activity as current.
        assertSame(shown, tracked);
        button = new Button(tracked);
        tracked.setContentView(button);
        button.setOnClickListener(v -> heard.add("app click"));
        // The app's touch listener returns false, so it never consumes the event itself.
        button.setOnTouchListener((v, e) -> {
            heard.add("app touch");
            return false;
        });
    }

    @Test
    public void clickAndTouchReachTheSdkAndTheApp() {
        MotionEvent[] seen = new MotionEvent[1];
        // Logs whether the callback got the button itself; the expected "sdk click true" proves it
        // did.
        ListenerFactory.setClickListener(button, (wrapper, v) -> heard.add("sdk click " + (v == button)));
        ListenerFactory.setTouchListener(button, (wrapper, v, e) -> {
            // A copy is kept so the coordinates and times can still be checked after dispatch
            // returns.
            seen[0] = MotionEvent.obtain(e);
            heard.add("sdk touch");
            // Although this returns true, the expected log shows the app's touch listener still
            // runs afterwards.
            return true;
        });

        button.performClick();
        long down = SystemClock.uptimeMillis();
        // A down event at (12, 34) whose event time is 40 ms after its down time; the copy must
        // carry these exact values.
        MotionEvent event = MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        button.dispatchTouchEvent(event);

        assertEquals(java.util.Arrays.asList("sdk click true", "app click", "sdk touch", "app touch"), heard);
        assertEquals(12f, seen[0].getX(), 0f);
        assertEquals(34f, seen[0].getY(), 0f);
        assertEquals(down, seen[0].getDownTime());
        assertEquals(down + 40, seen[0].getEventTime());
        assertTrue(ListenerFactory.getClickListener(button) instanceof ClickListenerWrapper);
    }

    @Test
    public void touchHooksWrapAViewOnceAndAFailingCallbackStillLeavesTheAppItsTouch() {
        int[] calls = new int[1];
        TouchListenerWrapper.TouchCallback failing = (wrapper, v, e) -> {
            calls[0]++;
            throw new IllegalStateException("sdk callback fails");
        };
        // Installed twice on purpose: the single call counted below shows the second install adds
        // no second hook.
        TouchHooks.install(button, failing);
        TouchHooks.install(button, failing);

        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0));

        // One call despite two installs, and the thrown exception does not escape
        // dispatchTouchEvent, since the app listener still logs its touch.
        assertEquals(1, calls[0]);
        assertEquals(java.util.Arrays.asList("app touch"), heard);
    }
}
