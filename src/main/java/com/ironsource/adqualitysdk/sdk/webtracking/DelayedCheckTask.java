/*
 * Performs the deferred flush that DelayedCheckListener schedules: run asks the manager to flush
 * its stored events. Any throwable from the flush is caught and logged with the exception, and the
 * manager's sending state is reset through clearSending. The decoder shares its lock and position
 * fields with ActivityEventTask's decoder but uses its own long key.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.ViewConfiguration;

final class DelayedCheckTask extends Task {
    private static int flowState;
    private static int flowCounter = 1;
    private static long xorKey = 2895809734042073227L;
    private DelayedCheckListener listener;

    DelayedCheckTask(DelayedCheckListener delayedCheckListener) {
        this.listener = delayedCheckListener;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key
    private static String decode(String s, int i) {
        // Each char is XORed with key times its index and with this class's long key; a null input
        // throws at cs.length.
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
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            AdQualityManager.flushEvents(this.listener.manager);
        } catch (Throwable e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.error(decode("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28050).intern(),
                    decode("",
                    15727 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), e);
            // Reset only on failure; after a successful flush the sending state is left to the
            // manager.
            AdQualityManager.clearSending(this.listener.manager);
            return;
        }
        int i2 = flowState + 47;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
