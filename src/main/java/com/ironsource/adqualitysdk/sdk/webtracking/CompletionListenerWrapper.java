/*
 * Wraps a MediaPlayer.OnCompletionListener so a CompletionCallback runs before the wrapped
 * listener on each completion. A Throwable from the callback is reported through ErrorReporter
 * with two texts built by decodeCompletionText. After that, the delegate from getValue(), if any,
 * still receives the same MediaPlayer. decodeCompletionText turns its input into text two chars at
 * a time, mixing in the four static char keys.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;
import android.view.ViewConfiguration;

/**
 * MediaPlayer.OnCompletionListener wrapper with callback
 */
public final class CompletionListenerWrapper extends DelegatingListener<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Called first on each completion. A throw from it, including a null callback, is caught and
     * reported, and it does not stop forwarding.
     */
    private CompletionCallback callback;

    /**
     * Constructor
     *
     * @param listener outside listener
     * @param callback callback invoked before the wrapped listener
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    /**
     * Only the callback call is guarded; an exception from the delegate goes to the caller.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = seedA + 23;
        lastIndex = i % 128;
        int i1 = i % 2;
        // Handle original Callback
        try {
            this.callback.handleCompletion(this, mp);
        } catch (Throwable throwable) {
            // Each length argument is a fixed count minus a system timeout shifted right by 16
            // bits.
            ErrorReporter.report(decodeCompletionText("", 29 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                    decodeCompletionText("", 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                    throwable, false);
        }

        // Handle inner Wrapped Callback
        if (getValue() != null) {
            int i3 = seedA + 33;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            getValue().onCompletion(mp);
        }
    }

    public interface CompletionCallback {
        void handleCompletion(CompletionListenerWrapper listenerWrapper, MediaPlayer mp);
    }

    private static int seedA = 1;
    private static int lastIndex;
    /**
     * Fixed keys mixed into every round of decodeCompletionText. keyB and keyC feed the update of
     * the second char of a pair, and keyA and keyD feed the first.
     */
    private static char keyA = '\ud3d6';
    private static char keyB = '\u9471';
    private static char keyC = '\uf5bc';
    private static char keyD = '\uf68b';

    /**
     * Decodes an obfuscated string by deciphering it two characters at a time.
     */
    private static String decodeCompletionText(String paramString, int paramInt) {
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        if (arrayOfChar1.length == 0) return "";
        // PairDecoderState.index is a shared static field, so the whole pass holds its lock.
        synchronized (PairDecoderState.lock) {
            char[] arrayOfChar2 = new char[arrayOfChar1.length];
            PairDecoderState.index = 0;
            char[] arrayOfChar3 = new char[2];
            while (PairDecoderState.index < arrayOfChar1.length) {
                int index = PairDecoderState.index;
                arrayOfChar3[0] = arrayOfChar1[index];
                // Pairs are read at index and index + 1, so the input length must be even or the
                // last pair reads past the array.
                arrayOfChar3[1] = arrayOfChar1[index + 1];
                int m = 58224;
                for (int round = 0; round < 16; round++) {
                    // The compound -= narrows each result to char, so all arithmetic wraps at 16
                    // bits. Each of the 16 rounds updates the second char from the first, then the
                    // first from the new second, with m dropping by 40503 per round.
                    arrayOfChar3[1] -= arrayOfChar3[0] + m ^ (arrayOfChar3[0] << 4) + keyC ^ (arrayOfChar3[0] >>> 5) + keyB;
                    arrayOfChar3[0] -= arrayOfChar3[1] + m ^ (arrayOfChar3[1] << 4) + keyD ^ (arrayOfChar3[1] >>> 5) + keyA;
                    m -= 40503;
                }
                int index1 = PairDecoderState.index;
                arrayOfChar2[index1] = arrayOfChar3[0];
                arrayOfChar2[index1 + 1] = arrayOfChar3[1];
                PairDecoderState.index = index1 + 2;
            }
            // Only the first paramInt decoded chars are kept, so paramInt must not exceed the
            // input length.
            return new String(arrayOfChar2, 0, paramInt);
        }
    }
}
