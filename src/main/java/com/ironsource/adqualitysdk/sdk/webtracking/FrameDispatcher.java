/*
 * Singleton that delivers per-frame callbacks to registered FrameListeners while an activity is
 * active. registerLifecycle attaches ActivityCallbacks to ActivityTracker once: resumes call
 * scheduleFrame, and pauses clear frameScheduled so FrameLoopTask stops rescheduling itself.
 * Listener changes and flag updates happen inside tasks passed to ThreadPoster.runOffMainThread,
 * and FrameLoopTask reads the listeners through copyListeners. A loop starts only when
 * frameScheduled is false and at least one listener exists, so adding a listener or resuming an
 * activity can each start it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {

    private static FrameDispatcher instance;
    /**
     * Created and cleared by FrameLoopTask, where null means no frame callback object exists for
     * the current loop.
     */
    Choreographer.FrameCallback frameCallback;

    ActivityCallbacks activityCallbacks;
    Set<FrameListener> frameListeners = new HashSet<>();
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a FrameLoopTask chain is live. Clearing it makes the next run of that task stop
     * and drop frameCallback.
     */
    boolean frameScheduled;

    private FrameDispatcher() {
    }

    /**
     * Always returns false after clearing the flag.
     */
    static boolean clearFrameScheduled(FrameDispatcher dispatcher) {
        dispatcher.frameScheduled = false;
        return false;
    }

    static Set<FrameListener> copyListeners(FrameDispatcher dispatcher) {
        return new HashSet<>(dispatcher.frameListeners);
    }

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized FrameDispatcher getInstance() {
        if (instance == null){
            instance = new FrameDispatcher();
        }

        return instance;
    }

    public final synchronized void registerLifecycle() {
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void run() {
                // This null check means repeated registerLifecycle calls attach only one callbacks
                // object.
                if (activityCallbacks == null) {
                    activityCallbacks = new ActivityCallbacks() {
                        @Override
                        public void onActivityResumed(final Activity activity) {
                            ThreadPoster.runOffMainThread(new Task() {
                                @Override
                                public void run() {
                                    scheduleFrame(FrameDispatcher.this);
                                }
                            });
                        }




                        @Override
                        public void onActivityPaused(final Activity activity) {
                            ThreadPoster.runOffMainThread(new Task() {
                                @Override
                                public void run() {
                                    ThreadPoster.runOffMainThread(new Task() {
                                        @Override
                                        public void run() {
                                            clearFrameScheduled(FrameDispatcher.this);
                                        }
                                    });
                                }
                            });
                        }
                    };
                    // The callbacks are added to ActivityTracker on the main-looper handler. A
                    // frame is then scheduled so a loop starts for listeners already present,
                    // without waiting for the next resume.
                    handler.post(new Task() {
                        @Override
                        public void run() {
                            ActivityTracker.getInstance().addListener(activityCallbacks);

                            ThreadPoster.runOffMainThread(new Task() {
                                @Override
                                public void run() {
                                    scheduleFrame(FrameDispatcher.this);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * A listener already in the set is not added twice, and scheduleFrame does nothing if a loop
     * is already scheduled.
     */
    public final void addFrameListener(final FrameListener frameListener) {
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public void run() {
                frameListeners.add(frameListener);
                scheduleFrame(FrameDispatcher.this);
            }
        });
    }

    /**
     * Removal does not stop the loop: with an empty set, FrameLoopTask keeps rescheduling itself
     * until frameScheduled is cleared.
     */
    public final void removeFrameListener(final FrameListener frameListener) {
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public void run() {
                frameListeners.remove(frameListener);
            }
        });
    }

    static void scheduleFrame(FrameDispatcher dispatcher) {
        // The emptiness test runs on a copy of the listener set, and the flag is set before the
        // task is posted so a second call does not start a second loop.
        if (!dispatcher.frameScheduled && !new HashSet<FrameListener>(dispatcher.frameListeners).isEmpty()) {
            dispatcher.frameScheduled = true;
            ThreadPoster.runOffMainThread(new FrameLoopTask(dispatcher));
        }
    }
}
