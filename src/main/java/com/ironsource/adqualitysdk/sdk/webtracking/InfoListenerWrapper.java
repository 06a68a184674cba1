/*
 * Wraps a MediaPlayer.OnInfoListener so an InfoCallback sees each info event before the wrapped
 * listener. onInfo calls the callback inside a try block and reports any Throwable from it through
 * ErrorReporter, using two texts built by decodeInfoText. It then returns what the delegate from
 * getValue() returns, or false if there is no delegate. decodeInfoText shifts each char by a fixed
 * amount, then may rotate and reverse the result, holding DecodeState.LOCK because its index and
 * scratch fields are shared.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * MediaPlayer.OnInfoListener wrapper with callback
 */
public final class InfoListenerWrapper extends DelegatingListener<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Called first on each info event. Its failures are caught and reported, so the delegate still
     * gets the event.
     */
    private InfoCallback callback;

    /**
     * Constructor
     *
     * @param listener outside listener
     * @param callback callback invoked before the wrapped listener
     */
    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    /**
     * The callback's boolean result is discarded; only the delegate decides whether the event
     * counts as handled.
     */
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int i2 = seedA + 109;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        // Handle original Callback
        try {
            this.callback.handleInfo(this, mp, what, extra);
        } catch (Throwable throwable) {
            // The length, rotation and shift arguments are each a fixed number adjusted by the
            // result of a platform call.
            String s = decodeInfoText(false, (KeyEvent.getMaxKeyCode() >> 16) + 23, "", (android.os.Process.myPid() >> 22) + 17, 214 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(s,
                    decodeInfoText(false, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26, "", MotionEvent.axisFromString("") + 24, TextUtils.indexOf("", "", 0, 0) + 208).intern(),
                    throwable, false);
        }

        // Handle inner Wrapped Callback
        if (getValue() != null) {
            boolean onInfo = getValue().onInfo(mp, what, extra);
            int i4 = seedA + 125;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
            return onInfo;
        }
        return false;
    }

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper listenerWrapper, MediaPlayer mp, int what,
                           int extra);
    }

    private static int seedA = 1;
    private static int lastIndex;
    /**
     * Subtracted from every char in the first pass of decodeInfoText.
     */
    private static int keyValue = 113;

    /**
     * Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
     */
    private static String decodeInfoText(boolean paramBoolean, int paramInt1, String paramString, int paramInt2, int paramInt3) {
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        if (arrayOfChar1.length == 0) return "";
        synchronized (DecodeState.LOCK) {
            // paramInt1 sets the output length, so the input must hold at least that many chars.
            char[] arrayOfChar2 = new char[paramInt1];
            DecodeState.index = 0;
            while (DecodeState.index < paramInt1) {
                DecodeState.temp = arrayOfChar1[DecodeState.index];
                // Each char becomes c + paramInt3 - keyValue, narrowed to 16 bits. For example,
                // with paramInt3 at 214 and keyValue 113, 'A' (65) becomes 166.
                arrayOfChar2[DecodeState.index] = (char) (DecodeState.temp + paramInt3);
                int i = DecodeState.index;
                arrayOfChar2[i] -= keyValue;
                DecodeState.index = i + 1;
            }
            // A positive paramInt2 rotates the chars left by that many places: abcde with shift 2
            // becomes cdeab. The shift must not exceed paramInt1.
            if (paramInt2 > 0) {
                DecodeState.shift = paramInt2;
                char[] arrayOfChar3 = new char[paramInt1];
                System.arraycopy(arrayOfChar2, 0, arrayOfChar3, 0, paramInt1);
                int shift = DecodeState.shift;
                System.arraycopy(arrayOfChar3, 0, arrayOfChar2, paramInt1 - shift, shift);
                int shift1 = DecodeState.shift;
                System.arraycopy(arrayOfChar3, shift1, arrayOfChar2, 0, paramInt1 - shift1);
            }
            // Reversal runs after the rotation, and swapping the two steps would give a different
            // result.
            if (paramBoolean) {
                char[] arrayOfChar3 = new char[paramInt1];
                DecodeState.index = 0;
                while (DecodeState.index < paramInt1) {
                    int i = DecodeState.index;
                    arrayOfChar3[i] = arrayOfChar2[paramInt1 - i - 1];
                    DecodeState.index = i + 1;
                }
                arrayOfChar2 = arrayOfChar3;
            }
            return new String(arrayOfChar2);
        }
    }
}
