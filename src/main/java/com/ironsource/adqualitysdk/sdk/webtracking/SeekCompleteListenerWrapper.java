/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so a SeekCompleteCallback runs before the wrapped
 * listener on each finished seek. onSeekComplete calls the callback inside a try block and reports
 * any Throwable through ErrorReporter with two texts built by decodeSeekText. It then forwards the
 * same MediaPlayer to the delegate from getValue(), if present. decodeSeekText uses this class's
 * own key, flags and table, but shares the SharedState2 counters and lock with other decoders.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * MediaPlayer.OnSeekCompleteListener wrapper with callback
 */
public final class SeekCompleteListenerWrapper extends DelegatingListener<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    /**
     * Called on every finished seek before the delegate. A throw from it, including a null
     * callback, is reported and does not stop forwarding.
     */
    private SeekCompleteCallback callback;


    /**
     * Constructor
     *
     * @param listener outside listener
     * @param callback callback invoked before the wrapped listener
     */
    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        // With seedA at 1, i is 80, so lastIndex becomes 80. Since 80 is even, seedB is 21 and the
        // else branch calls the callback once.
        int i = seedA + 79;
        lastIndex = i % 128;
        int seedB = i % 2 != 0 ? 85 : 21;
        // Handle original Callback
        try {
            if (seedB != 21) {
                this.callback.handleSeekComplete(this, mp);
                int i3 = 57 / 0;
            } else {
                this.callback.handleSeekComplete(this, mp);
            }
        } catch (Throwable throwable) {
            // Color.red(0) is 0 and TextUtils.indexOf on an empty string is -1, so both offsets
            // come to 127.
            ErrorReporter.report(decodeSeekText(null, null, Color.red(0) + 127, "").intern(),
                    decodeSeekText(null, null, 126 - TextUtils.indexOf("", '0'), "").intern(),
                    throwable, false);
        }

        // Handle inner Wrapped Callback
        if (getValue() != null) {
            // With seedA at 1, i3 is 4, which is even, so the delegate is called through the else
            // branch.
            int i3 = seedA + 3;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                getValue().onSeekComplete(mp);
                ((SeekCompleteListenerWrapper) null).superHashCode();
            } else {
                getValue().onSeekComplete(mp);
            }
        }

        // Repeats the entry step, so with seedA at 1, lastIndex ends at 80.
        int i3 = seedA + 79;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Receives the wrapper and the MediaPlayer whose seek finished; onSeekComplete calls it before
     * the delegate.
     */
    public interface SeekCompleteCallback {
        void handleSeekComplete(SeekCompleteListenerWrapper listenerWrapper, MediaPlayer mp);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int seedA = 1;
    private static int lastIndex;
    /**
     * Subtracted from every table entry that decodeSeekText looks up.
     */
    private static int keyValue = 248;
    /**
     * Read by decodeSeekText to choose between its byte, char and int-array input paths, checked
     * in that order.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] charTable = new char[0];

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeSeekText(String paramString, int[] paramArrayOfInt, int paramInt, String paramString2) {
        try {
            if ("".equals(paramString2)) return "";
            byte[] arrayOfByte = paramString2 != null ? paramString2.getBytes("") : null;
            char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
            // counterA and counterB are static fields of SharedState2 used by other decoders too,
            // so each loop runs entirely under this lock.
            synchronized (SharedState2.lock) {
                char[] arrayOfChar3 = charTable;
                int j = keyValue;
                // The byte path indexes the table at byte plus paramInt; the other two paths index
                // at value minus paramInt. Every path fills the output from the input's last
                // element backwards.
                if (flagA) {
                    SharedState2.counterA = arrayOfByte.length;
                    char[] arrayOfChar2 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int k = SharedState2.counterB;
                        arrayOfChar2[k] = (char) (arrayOfChar3[arrayOfByte[SharedState2.counterA - 1 - k] + paramInt] - j);
                        SharedState2.counterB = k + 1;
                    }
                    return new String(arrayOfChar2);
                }
                if (flagB) {
                    SharedState2.counterA = arrayOfChar1.length;
                    char[] arrayOfChar2 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int k = SharedState2.counterB;
                        arrayOfChar2[k] = (char) (arrayOfChar3[arrayOfChar1[SharedState2.counterA - 1 - k] - paramInt] - j);
                        SharedState2.counterB = k + 1;
                    }
                    return new String(arrayOfChar2);
                }
                SharedState2.counterA = paramArrayOfInt.length;
                char[] arrayOfChar2 = new char[SharedState2.counterA];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    int k = SharedState2.counterB;
                    arrayOfChar2[k] = (char) (arrayOfChar3[paramArrayOfInt[SharedState2.counterA - 1 - k] - paramInt] - j);
                    SharedState2.counterB = k + 1;
                }
                return new String(arrayOfChar2);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable escape without a throws clause, and
        // the declared return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
