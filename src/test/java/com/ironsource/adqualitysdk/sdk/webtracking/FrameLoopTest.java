/*
 * Starts the SDK against the BackEndServer with a resumed activity and counts how often a frame
 * listener is called while looper time and real time pass. The listener must be called repeatedly
 * only while it is registered and the activity is in front. Pausing the activity or removing the
 * listener must bring the count over the next frames to zero.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrameLoopTest {
    private BackEndServer backEnd;

    @After
    public void stop() {
        // Stopping the manager singleton and closing the back end after the test keeps this SDK
        // instance from running on into the next test.
        AdQualityManager.getInstance().stop();
        backEnd.close();
    }

    /** Calls the listener got while some frames pass, once what was queued before has run. */
    private static int callsDuringFrames(AtomicInteger calls) throws InterruptedException {
        Waiting.settle();
        int before = calls.get();
        // Each of the ten rounds moves the main looper's clock 20 ms and sleeps 20 ms of real
        // time, about 200 ms in all, so callbacks posted to the main looper and work on other
        // threads both get time to run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return calls.get() - before;
    }

    @Test
    public void listenerHearsFramesWhileRegisteredAndTheAppIsInFront() throws Exception {
        Waiting.newProcess();
        backEnd = new BackEndServer("{\"enabled\":true}");
        IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "test-app-key", backEnd.baseUrl());
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        AtomicInteger calls = new AtomicInteger();
        FrameListener listener = calls::incrementAndGet;

        FrameDispatcher.getInstance().addFrameListener(listener);
        // More than one call means frames keep arriving, not just a single callback.
        assertTrue(callsDuringFrames(calls) > 1);

        app.pause();
        assertEquals(0, callsDuringFrames(calls));

        app.resume();
        assertTrue(callsDuringFrames(calls) > 1);

        FrameDispatcher.getInstance().removeFrameListener(listener);
        assertEquals(0, callsDuringFrames(calls));
    }
}
