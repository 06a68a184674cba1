/*
 * Reports an activity event from a background task, and the constructor used decides which way it
 * goes. When a script callback is set, run forwards the stored event name and the activity,
 * wrapped in a one-element list, to that callback's tracker. Otherwise run notifies the manager's
 * registry of an event, then sends an event through the manager carrying the activity's class
 * details. The string decoder shares its lock and position fields with DelayedCheckTask's decoder,
 * so the two never decode at the same time.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;

final class ActivityEventTask extends Task {
    private static int flowState;
    private static int flowCounter = 1;
    private static long xorKey = 6914361263577369154L;
    private ActivityLifecycleListener listener;
    private Activity activity;
    private String event;
    private ScriptActivityCallbacks eventListener;

    /**
     * Built by the lifecycle listener's pause callback; eventListener stays null, so run takes the
     * manager path.
     */
    ActivityEventTask(ActivityLifecycleListener activityLifecycleListener, Activity activity2) {
        this.listener = activityLifecycleListener;
        this.activity = activity2;
    }

    /**
     * Script form: a non-null eventListener makes run dispatch the event directly and ignore
     * listener.
     */
    ActivityEventTask(final ScriptActivityCallbacks listener, final String event, final Activity activity) {
        super();
        this.eventListener = listener;
        this.event = event;
        this.activity = activity;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key
    private static String decode(String s, int i) {
        // Each output char is the input char XORed with key times its position and with the
        // class's long key, cut to 16 bits; a null input throws at cs.length.
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = i;
            char[] cs1 = new char[cs.length];
            XorDecoderState.position = 0;
            while (true) {
                int i1 = XorDecoderState.position;
                if (i1 >= cs.length) {
                    return new String(cs1);
                }
                cs1[i1] = (char) (int) (cs[i1] ^ XorDecoderState.key * i1 ^ xorKey);
                XorDecoderState.position++;
            }
        }
    }

    @Override
    public final void run() {
        // Both flags passed here are false, and the activity goes in as an immutable
        // single-element list.
        if (this.eventListener != null) {
            this.eventListener.tracker.dispatchToHandler(this.event, false, false, Collections.singletonList(this.activity));
            return;
        }
        int i = flowCounter + 113;
        flowState = i % 128;
        int i1 = i % 2;
        // The registry is told first; then the manager sends the event with a JSON object holding
        // the activity's class name.
        AdQualityManager.registryOf(this.listener.manager)
                .onEvent(decode("",
                View.combineMeasuredStates(0, 0) + 8761).intern());
        this.listener.manager.sendEvent(decode("",
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8761).intern(), ActivityLifecycleListener.getActivityInfo(this.activity));
        int i2 = flowCounter + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
