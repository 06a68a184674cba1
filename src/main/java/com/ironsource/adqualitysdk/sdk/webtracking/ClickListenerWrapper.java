/*
 * Wraps a View.OnClickListener so that a ClickCallback sees each click before the wrapped listener
 * does. onClick calls the callback inside a try block and reports any Throwable from it through
 * ErrorReporter, using two texts built by decodeClickText. It then passes the same view to the
 * delegate from getValue(), if there is one. Each click touches the static seedA and lastIndex
 * fields, and decodeClickText reads the static key, flags and table while holding the SharedState2
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * View.OnClickListener wrapper with callback
 */
public final class ClickListenerWrapper extends DelegatingListener<View.OnClickListener> implements View.OnClickListener {

    /**
     * Called on every click before the delegate. If this is null, the call throws inside the try
     * block in onClick, the error is reported, and the delegate still runs.
     */
    private ClickCallback callback;


    /**
     * Constructor
     *
     * @param listener outside listener
     * @param callback callback invoked before the wrapped listener
     */
    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        // The outside listener goes to the DelegatingListener base; onClick reaches its delegate
        // through getValue().
        super(listener);
        this.callback = callback;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeClickText(String paramString, int[] paramArrayOfInt, int paramInt, String paramString2) {
        try {
            if ("".equals(paramString2)) return "";
            byte[] arrayOfByte = paramString2 != null ? paramString2.getBytes("") : null;
            char[] arrayOfChar = paramString != null ? paramString.toCharArray() : null;
            // counterA and counterB belong to SharedState2 and are shared with other decoders, so
            // each loop holds this lock to keep the counters from interleaving.
            synchronized (SharedState2.lock) {
                // The table and key are read once under the lock. Each output char is a table
                // entry minus the key, and the input is walked from its last element to its first.
                char[] arrayOfChar1 = charTable;
                int i = keyValue;
                // flagA and flagB pick the input. The byte path indexes the table at byte plus
                // paramInt; the char path and the int-array path both index at value minus
                // paramInt.
                if (flagA) {
                    SharedState2.counterA = arrayOfByte.length;
                    char[] arrayOfChar2 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int k = SharedState2.counterB;
                        arrayOfChar2[k] = (char) (arrayOfChar1[arrayOfByte[SharedState2.counterA - 1 - k] + paramInt] - i);
                        SharedState2.counterB = k + 1;
                    }
                    return new String(arrayOfChar2);
                }
                if (flagB) {
                    SharedState2.counterA = arrayOfChar.length;
                    char[] arrayOfChar3 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int k = SharedState2.counterB;
                        arrayOfChar3[k] = (char) (arrayOfChar1[arrayOfChar[SharedState2.counterA - 1 - k] - paramInt] - i);
                        SharedState2.counterB = k + 1;
                    }
                    return new String(arrayOfChar3);
                }
                SharedState2.counterA = paramArrayOfInt.length;
                char[] arrayOfChar4 = new char[SharedState2.counterA];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    int k = SharedState2.counterB;
                    arrayOfChar4[k] = (char) (arrayOfChar1[paramArrayOfInt[SharedState2.counterA - 1 - k] - paramInt] - i);
                    SharedState2.counterB = k + 1;
                }
                return new String(arrayOfChar4);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the callback call is guarded, so the delegate is reached whether or not handleClick
     * throws. An exception from the delegate itself goes to the caller.
     */
    @Override
    public final void onClick(View view) {
        // With seedA at 1, i is 110, so lastIndex becomes 110. Since 110 is even, seedB is 1 and
        // the first branch below is taken.
        int i = seedA + 109;
        lastIndex = i % 128;
        int seedB = i % 2 != 0 ? 0 : 1;
        // Handle original Callback
        try {
            if (seedB != 0) {
                this.callback.handleClick(this, view);
            } else {
                this.callback.handleClick(this, view);
                int i2 = 5 / 0;
            }
        } catch (Throwable throwable) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decodeClickText(null, null, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127, "").intern(),
                    decodeClickText(null, null, TextUtils.indexOf("", '0') + 128, "").intern(), throwable, false);
        }

        // Handle inner Wrapped Callback
        if (getValue() != null) {
            getValue().onClick(view);
        }
        int i2 = seedA + 35;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // the path end there.
        throw (T) thrown;
    }

    /**
     * Receives the wrapper itself and the clicked view; onClick calls it before the delegate.
     */
    public interface ClickCallback {
        void handleClick(ClickListenerWrapper listenerWrapper, View v);
    }

    private static int seedA = 1;
    private static int lastIndex;

    /**
     * Subtracted from every table entry that decodeClickText looks up.
     */
    private static int keyValue = 254;

    /**
     * Read by decodeClickText to choose its input path; flagA is checked before flagB.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    /**
     * Lookup table that decodeClickText indexes by each input value, shifted by paramInt.
     */
    private static char[] charTable = new char[0];
}
