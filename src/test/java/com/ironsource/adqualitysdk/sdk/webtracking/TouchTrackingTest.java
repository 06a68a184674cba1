/*
 * Starts the SDK, makes a button an activity's content, and sends a touch-down through the
 * window's decor view. The app's touch listener must get the touch exactly once. The tracker must
 * record the touch's position and times once its hook has wrapped the button's listener.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's start hooks the touches of the app's windows (a decor view's context is no activity, so it wraps
 * the views' touch listeners): it sees each touch, and the app's listener still gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchTrackingTest {
    private BackEndServer backEnd;

    @After
    public void stop() {
        AdQualityManager.getInstance().stop();
        backEnd.close();
    }

    @Test
    public void touchOnTheAppsViewIsSeenByTheSdkAndStillReachesTheApp() throws Exception {
        Waiting.newProcess();
        backEnd = new BackEndServer("{\"enabled\":true}");
        IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "test-app-key", backEnd.baseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        activity.setContentView(button);
        List<String> heard = new ArrayList<>();
        // The add records the touch and the && false makes the listener return false, so the app
        // does not consume the event.
        button.setOnTouchListener((v, e) -> heard.add("app touch") && false);
        View window = activity.getWindow().getDecorView();
        // The touch is sent only after the button's listener has been replaced by the wrapper, so
        // it passes through the hook.
        Waiting.until("the hook", () -> ListenerFactory.getTouchListener(button) instanceof TouchListenerWrapper);

        int[] at = new int[2];
        button.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // The event lands 15 and 25 pixels inside the button's top-left corner in window
        // coordinates, 30 ms after the down time; with the button at 0,100 that gives x 15 and y
        // 125.
        MotionEvent touch = MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_DOWN, at[0] + 15f, at[1] + 25f, 0);
        window.dispatchTouchEvent(touch);

        assertEquals(List.of("app touch"), heard);
        Waiting.until("the touch", () -> ViewTouchTracker.getInstance().getState().getStartTime() == down);
        TimeSpan seen = ViewTouchTracker.getInstance().getState();
        // The recorded state keeps the touch's x as its kind, its y as its level, and the event
        // time as its end time.
        assertEquals(at[0] + 15, seen.getKind());
        assertEquals(at[1] + 25, seen.getLevel());
        assertEquals(down + 30, seen.getEndTime());
    }
}
