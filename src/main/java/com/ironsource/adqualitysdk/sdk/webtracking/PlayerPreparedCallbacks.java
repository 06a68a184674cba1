/*
 * Wraps a MediaPlayer.OnPreparedListener so that a PreparedCallback sees each prepare event before
 * the wrapped listener does. Failures thrown by the callback are caught and passed to
 * ErrorReporter.report with two decoded strings and a false flag. The original listener still runs
 * afterwards whenever one was supplied. decryptString decodes by a per-char offset, an optional
 * left rotation and an optional reversal.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

public final class PlayerPreparedCallbacks extends DelegatingListener<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    // Opaque counters; certain parities deliberately trigger exceptions
    private static int stepIndex = 1;
    private static int callDepth = 0;

    // <editor-fold defaultstate="collapsed" desc="String decryption">
    private static int key1Index = 144;

    /**
     * keyIndex1 is the output length and must not exceed the input length. key2Index - key1Index
     * (144) is added to each char. If keyIndex2 is greater than keyIndex1, the arraycopy calls in
     * the rotation would go out of bounds.
     */
    private static String decryptString(boolean shouldReverse, int keyIndex1, String encryptedString, int keyIndex2, int key2Index) {
        char[] encryptedChars = encryptedString == null ? null : encryptedString.toCharArray();
        if (encryptedChars.length == 0) return "";
        // The loop counter and temporaries are static CharState fields, so the lock keeps
        // concurrent decodes from corrupting each other.
        synchronized (CharState.LOCK) {
            char[] str = new char[keyIndex1];
            for (CharState.index = 0; CharState.index < keyIndex1; CharState.index++) {
                CharState.temp = encryptedChars[CharState.index];
                str[CharState.index] = (char) (CharState.temp + key2Index - key1Index);
            }
            // Rotates left by keyIndex2. Example with length 5 and shift 2: "abcde" becomes
            // "cdeab".
            if (keyIndex2 > 0) {
                CharState.shift = keyIndex2;
                char[] temp = new char[keyIndex1];
                System.arraycopy(str, 0, temp, 0, keyIndex1);
                System.arraycopy(temp, 0, str, keyIndex1 - CharState.shift, CharState.shift);
                System.arraycopy(temp, CharState.shift, str, 0, keyIndex1 - CharState.shift);
            }
            if (shouldReverse) {
                char[] temp = new char[keyIndex1];
                for (CharState.index = 0; CharState.index < keyIndex1; CharState.index++) {
                    temp[CharState.index] = str[keyIndex1 - CharState.index - 1];
                }
                str = temp;
            }
            return new String(str);
        }
    }
    // </editor-fold>

    private PreparedCallback listener;

    /**
     * The original listener goes to DelegatingListener for later forwarding; preparedCallback is
     * the hook invoked first.
     */
    public PlayerPreparedCallbacks(MediaPlayer.OnPreparedListener originalObject, PreparedCallback preparedCallback) {
        super(originalObject);
        this.listener = preparedCallback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int step = stepIndex + 83;
        callDepth = step % 128;
        // Only the callback is inside the try. A failure there is reported rather than propagated,
        // while an exception from the original listener below does propagate.
        try {
            if (step % 2 != 0) {
                this.listener.handlePrepared(this, mediaPlayer);
                int length = ((Object[]) null).length;
            } else {
                this.listener.handlePrepared(this, mediaPlayer);
            }
            callDepth = (stepIndex + 7) % 128;
        } catch (Throwable th) {
            // Example keys: firstLength is 27 for any max key code below 65536. A positive uptime
            // makes the rotation 24, and Gravity.getAbsoluteGravity(0, 0) returning 0 makes the
            // char offset 246.
            int firstLength = (KeyEvent.getMaxKeyCode() >> 16) + 27;
            long uptimeMillis = SystemClock.uptimeMillis();
            // For the second string, getDefaultSize(0, 0) gives rotation 3. A thread priority in
            // -20..19 makes (priority + 20) >> 6 equal 0, so the offset term is 240.
            ErrorReporter.report(decryptString(false, firstLength,
                "", 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 246 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                decryptString(false, 30 - TextUtils.lastIndexOf("", '0', 0, 0),
                    "", View.getDefaultSize(0, 0) + 3, 240 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), th, false);
        }
        // A null original is allowed; the event then stops after the callback.
        if (getValue() != null) {
            stepIndex = (callDepth + 73) % 128;
            getValue().onPrepared(mediaPlayer);
        }
    }

    /**
     * Receives the wrapper itself as well as the player, so an implementation can reach the
     * wrapped listener through getValue.
     */
    public interface PreparedCallback {
        void handlePrepared(PlayerPreparedCallbacks playerPreparedCallbacks, MediaPlayer mediaPlayer);
    }

}
