package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.robolectric.util.ReflectionHelpers;

/** Runs the main looper (its clock included) and lets background threads work until a condition holds. */
final class Waiting {
    private Waiting() {
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void until(String what, Condition condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what, System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * The network is up: what ConnectivityReceiver's broadcast does (its action's name is hidden).
     * Told again on each check, since a send that checks the network just before may start
     * waiting just after.
     */
    static boolean networkUpAndConfigured(AdQualityManager manager) {
        new ConnectedTask(new ConnectivityCheckTask(AdQualityManager.reporterOf(manager).getHelper(), null, null)).run();
        return manager.getConfig() != null;
    }

    /**
     * Each test is a new process to the SDK: the trackers that an earlier test started follow that test's
     * Application, and its frame loop ended with that test's loopers.
     */
    static void newProcess() {
        ReflectionHelpers.setStaticField(ActivityTracker.class, "sInstance", null);
        ReflectionHelpers.setStaticField(FrameDispatcher.class, "instance", null);
    }

    /** Lets queued work on the main looper and the SDK's threads settle. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
