/*
 * Starts the SDK with an app key against the BackEndServer and checks the start's effects: one
 * configuration request with an appKey field, the configuration being kept, and an UncaughtHandler
 * installed as the default handler. It also checks that an activity paused for longer than the
 * grace period leads to two stored events and a short pause to none. Uncaught exceptions must be
 * posted to the errors endpoint and still reach the handler that was default before.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SDK's start and its event path, against the back end's replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackEndServer backEnd;
    /**
     * Exceptions passed on by the SDK's handler end up here, in the order they arrive.
     */
    private final List<Throwable> handedOn = new ArrayList<>();
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void startBackEnd() throws Exception {
        Waiting.newProcess();
        backEnd = new BackEndServer("{\"enabled\":true}");
        // The recording handler is set before init, so it is the previous default that the SDK's
        // handler is expected to pass errors to; the real default is kept so stop can put it back.
        original = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
    }

    @After
    public void stop() {
        AdQualityManager manager = AdQualityManager.getInstance();
        if (manager != null) {
            manager.stop();
        }
        Thread.setDefaultUncaughtExceptionHandler(original);
        backEnd.close();
    }

    private AdQualityManager start() throws Exception {
        IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "test-app-key", backEnd.baseUrl());
        AdQualityManager manager = AdQualityManager.getInstance();
        // Waiting for the network and the configuration lets each test act on a started SDK
        // instead of racing the configuration request.
        Waiting.until("the configuration", () -> Waiting.networkUpAndConfigured(manager));
        return manager;
    }

    private int stored(AdQualityManager manager) throws Exception {
        AtomicInteger count = new AtomicInteger(-1);
        AdQualityManager.eventsOf(manager).countRecords(count::set);
        Waiting.until("the count", () -> count.get() >= 0);
        return count.get();
    }

    /** The app goes to the background for longer than the SDK's grace period, then comes back. */
    private static void pauseAndResume() throws Exception {
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        app.pause();
        // Settling first lets the work queued by the pause run before the clock moves, so the full
        // second of looper time counts as time in the background.
        Waiting.settle();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        app.resume();
    }

    @Test
    public void startFetchesTheConfigurationAndPutsTheHandlersInPlace() throws Exception {
        AdQualityManager manager = start();

        assertEquals(1, backEnd.received("/config").size());
        assertTrue(new JSONObject(backEnd.received("/config").get(0).body).has("appKey"));
        assertTrue(manager.getConfig().optBoolean("enabled"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtHandler);
    }

    @Test
    public void pausedAndResumedActivityBecomesStoredEvents() throws Exception {
        AdQualityManager manager = start();

        pauseAndResume();

        Waiting.until("an event for the pause and one for the resume", () -> stored(manager) == 2);
    }

    @Test
    public void pauseShorterThanTheGracePeriodIsNoEvent() throws Exception {
        AdQualityManager manager = start();
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();

        // The activity is paused and resumed with no time between them, and only then is the clock
        // advanced, which keeps the pause shorter than the grace period.
        app.pause();
        app.resume();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Waiting.settle();

        assertEquals(0, stored(manager));
    }

    @Test
    public void uncaughtExceptionsAreReportedThenHandedOn() throws Exception {
        start();
        IllegalStateException crash = new IllegalStateException("app crash");

        IllegalStateException second = new IllegalStateException("second crash");

        // The first crash goes straight to the installed handler on the test thread; the second is
        // thrown on a real thread, so the platform routes it through the default handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        Thread other = new Thread(() -> { throw second; });
        other.start();
        // Joining waits until the other thread has finished, including its uncaught-exception
        // handling, before the count is checked.
        other.join();

        assertEquals(2, handedOn.size());
        assertSame(crash, handedOn.get(0));
        assertSame(second, handedOn.get(1));
        Waiting.until("the error report", () -> !backEnd.received("/errors").isEmpty());
        assertTrue(backEnd.received("/errors").get(0).body.contains("app crash"));
    }
}
