/*
 * Wraps a View.OnTouchListener so a TouchCallback sees each touch event before the wrapped
 * listener. onTouch calls the callback inside a try block and reports any Throwable from it
 * through ErrorReporter, using texts built by decodeTouchText. It then returns the delegate's
 * onTouch result, or false if getValue() gives none. decodeTouchText slices charTable by a
 * four-entry parameter array, then optionally applies a running byte step, a rotation, a reversal
 * and a subtraction, in that order.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.MotionEvent;
import android.view.View;

/**
 * View.OnTouchListener wrapper with callback
 */
public final class TouchListenerWrapper extends DelegatingListener<View.OnTouchListener> implements
        View.OnTouchListener {
    /**
     * Called first on each touch event. If it throws, including when it is null, the error is
     * reported and the delegate still receives the event.
     */
    private TouchCallback callback;

    /**
     * Constructor
     *
     * @param listener outside listener
     * @param callback callback invoked before the wrapped listener
     */
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    /**
     * handleTouch's boolean result is ignored. Without a delegate the touch is reported as not
     * consumed.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = seedA + 29;
        lastIndex = i % 128;
        int i1 = i % 2;
        // Handle original Callback
        try {
            this.callback.handleTouch(this, v, event);
            int i2 = seedA + 73;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable throwable) {
            // Both report texts come from decodeTouchText.
            ErrorReporter.report(decodeTouchText("", false, new int[]{}).intern(), decodeTouchText("", false, new int[]{}).intern(), throwable, false);
        }

        // Handle inner Wrapped Callback
        if (getValue() == null) {
            return false;
        }
        return getValue().onTouch(v, event);
    }

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper listenerWrapper, View v, MotionEvent event);
    }

    private static int seedA = 1;
    private static int lastIndex;

    /**
     * Decodes an obfuscated string from the character table using the given offset, length, key and rotation.
     */
    private static String decodeTouchText(String paramString, boolean paramBoolean, int[] paramArrayOfInt) {
        try {
            // A non-empty parameter array must hold at least four entries, read below in this
            // order: source offset, length, subtraction amount and rotation.
            if (paramArrayOfInt.length == 0) return "";
            byte[] arrayOfByte = paramString != null ? paramString.getBytes("") : null;
            synchronized (DecodeState2.lock) {
                int i = paramArrayOfInt[0];
                int j = paramArrayOfInt[1];
                int k = paramArrayOfInt[2];
                int m = paramArrayOfInt[3];
                char[] arrayOfChar2 = charTable;
                char[] arrayOfChar1 = new char[j];
                // Copies length chars starting at the offset, so offset plus length must fit
                // inside charTable.
                System.arraycopy(arrayOfChar2, i, arrayOfChar1, 0, j);
                if (arrayOfByte != null) {
                    char[] arrayOfChar3 = new char[j];
                    DecodeState2.index = 0;
                    char l = '\0';
                    // Each output char is the table char doubled, plus 1 when its byte is 1, minus
                    // the previous output char. For table chars 3 and 5 with bytes 1 and 0, this
                    // gives 7, then 10 - 7 = 3. The byte array must be at least length long.
                    while (DecodeState2.index < j) {
                        int index = DecodeState2.index;
                        if (arrayOfByte[index] == 1) {
                            arrayOfChar3[index] = (char) ((arrayOfChar1[index] << 1) + 1 - l);
                        } else {
                            arrayOfChar3[index] = (char) ((arrayOfChar1[index] << 1) - l);
                        }
                        l = arrayOfChar3[index];
                        DecodeState2.index = index + 1;
                    }
                    arrayOfChar1 = arrayOfChar3;
                }
                // A positive m rotates left by m places, so m must not exceed the length.
                if (m > 0) {
                    char[] arrayOfChar3 = new char[j];
                    System.arraycopy(arrayOfChar1, 0, arrayOfChar3, 0, j);
                    System.arraycopy(arrayOfChar3, 0, arrayOfChar1, j - m, m);
                    System.arraycopy(arrayOfChar3, m, arrayOfChar1, 0, j - m);
                }
                // Reversal comes after the rotation and before the subtraction.
                if (paramBoolean) {
                    char[] arrayOfChar3 = new char[j];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < j) {
                        int index = DecodeState2.index;
                        arrayOfChar3[index] = arrayOfChar1[j - index - 1];
                        DecodeState2.index = index + 1;
                    }
                    arrayOfChar1 = arrayOfChar3;
                }
                // The amount subtracted is paramArrayOfInt[2], the same value as k.
                if (k > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < j) {
                        int index = DecodeState2.index;
                        arrayOfChar1[index] -= paramArrayOfInt[2];
                        DecodeState2.index = index + 1;
                    }
                }
                return new String(arrayOfChar1);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any throwable leaves as-is, while the
        // RuntimeException return type lets callers end a path with throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Source table that decodeTouchText slices by offset and length.
     */
    private static char[] charTable = new char[0];
}
