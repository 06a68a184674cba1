package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Handler;
import android.os.HandlerThread;

import org.robolectric.util.ReflectionHelpers;

/**
 * ThreadPoster names its background thread with a hidden string whose decoder throws on the empty data
 * (ThreadPoster is the lead's file, its mend is asked for in the report). Until then the tests give it the
 * background thread that getBackgroundHandler() would make.
 */
final class TestThreads {
    private TestThreads() {
    }

    static void giveThreadPosterABackgroundThread() {
        if (ReflectionHelpers.getStaticField(ThreadPoster.class, "backgroundHandler") == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            ReflectionHelpers.setStaticField(ThreadPoster.class, "backgroundHandler", new Handler(thread.getLooper()));
        }
    }
}
