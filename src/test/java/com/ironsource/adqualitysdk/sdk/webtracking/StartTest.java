package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The SDK's start and its event path, against the back end's replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackEndServer backEnd;
    private final List<Throwable> handedOn = new ArrayList<>();
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEndServer("{\"enabled\":true}");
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
        IronSourceAdQuality.init(ApplicationProvider.getApplicationContext(), "test-app-key", backEnd.baseUrl());
        AdQualityManager manager = AdQualityManager.getInstance();
        Waiting.until("the configuration", () -> manager.getConfig() != null);
        return manager;
    }

    private int stored(AdQualityManager manager) throws InterruptedException {
        AtomicInteger count = new AtomicInteger(-1);
        AdQualityManager.access$30800(manager).countRecords(count::set);
        Waiting.until("the count", () -> count.get() >= 0);
        return count.get();
    }

    private static void pauseAndResume() {
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        app.pause();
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
    public void pausedAndResumedActivityReachesTheBackEndInABatch() throws Exception {
        AdQualityManager manager = start();

        pauseAndResume();

        Waiting.until("a batch", () -> !backEnd.received("/events").isEmpty());
        Waiting.until("the store to empty", () -> stored(manager) == 0);
    }

    @Test
    public void failedSendKeepsTheEventsForTheNextSend() throws Exception {
        AdQualityManager manager = start();
        backEnd.setStatus(500);

        pauseAndResume();

        Waiting.until("a refused batch", () -> !backEnd.received("/events").isEmpty());
        Waiting.settle();
        assertTrue(stored(manager) > 0);

        backEnd.setStatus(200);
        int refused = backEnd.received("/events").size();
        manager.sendEvent("retry", new JSONObject());
        Waiting.until("the next batch", () -> backEnd.received("/events").size() > refused);
        Waiting.until("the store to empty", () -> stored(manager) == 0);
    }

    @Test
    public void refusedSendTellsEveryCallback() throws Exception {
        AdQualityManager manager = start();
        AtomicInteger denied = new AtomicInteger();
        ListenerRegistry.Callback callback = new ListenerRegistry.Callback() {
            @Override
            public void onEvent(String event) {
            }

            @Override
            public void onAccessDenied() {
                denied.incrementAndGet();
            }
        };
        manager.addCallback(callback);
        manager.addCallback(callback);
        backEnd.setStatus(403);

        pauseAndResume();

        Waiting.until("both callbacks", () -> denied.get() == 2);
    }

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
        start();
        IllegalStateException crash = new IllegalStateException("app crash");

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        Waiting.until("the error report", () -> !backEnd.received("/errors").isEmpty());
        assertTrue(backEnd.received("/errors").get(0).body.contains("app crash"));
        assertFalse(backEnd.received("/errors").isEmpty());
    }
}
