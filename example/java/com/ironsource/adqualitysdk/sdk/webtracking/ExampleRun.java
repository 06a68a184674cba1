package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.example.ExampleActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the example app under Robolectric, which plays the device, against the back end's
 * replacement: the app starts the SDK, goes to the background and comes back, and the back end
 * prints what it received. The configuration holds one network's functions (its hidden names come
 * out empty, see README): the start function reports that it ran, with the SDK's version and the
 * current activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void runTheExampleApp() throws Exception {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // The app's own crash handler, which the SDK hands crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> System.out.println("The app's crash handler got: " + error));
        String config = "{\"\": {\"\": {\"\": {\"\": \"start\"},"
                + " \"start\": {\"\": \"start\", \"params\": [], \"body\": \"reportError('the start function ran on SDK ' + getSdkVersion() + ' with ' + getCurrentActivity(), null)\"}}}}";
        try (BackEndServer backEnd = new BackEndServer(config)) {
            Intent intent = new Intent().putExtra(ExampleActivity.EXTRA_BASE_URL, backEnd.baseUrl());
            ActivityController<ExampleActivity> app = Robolectric.buildActivity(ExampleActivity.class, intent).setup();
            // The device tells the SDK that the network is up, as its connectivity broadcast
            // would (the broadcast's name is hidden in the SDK, so no broadcast reaches it); told
            // again until the configuration came, since a send may start waiting just after.
            AdQualityManager manager = AdQualityManager.getInstance();
            for (int i = 0; i < 20 && manager.getConfig() == null; i++) {
                new ConnectedTask(new ConnectivityCheckTask(AdQualityManager.reporterOf(manager).getHelper(), null, null)).run();
                runFor(500);
            }
            System.out.println("The SDK runs the scripts of " + manager.getTrackers().size() + " network(s).");
            app.pause();
            runFor(2000);
            app.resume();
            runFor(2000);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("example crash"));
            runFor(2000);
            app.pause().stop().destroy();
            System.out.println("The back end received " + backEnd.received("/config").size() + " configuration request(s), "
                    + backEnd.received("/events").size() + " event batch(es) and " + backEnd.received("/errors").size() + " error report(s).");
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    /** Lets the app's main thread and the SDK's background work run for a while. */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
