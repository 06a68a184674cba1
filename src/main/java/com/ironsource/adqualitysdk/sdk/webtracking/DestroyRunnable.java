/*
 * This task runs on a background thread after an activity is destroyed. If the tracker reports
 * pending events, it builds a message with decodeBytes, sends it through the tracker's event
 * source and then clears the pending flag. decodeBytes keeps its loop counters in IntCipher's
 * static fields, so it runs under IntCipher.lock. Without the lock, concurrent callers would
 * overwrite each other's progress.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

import java.io.UnsupportedEncodingException;

final class DestroyRunnable extends Task {
    // Counters that select between the branches of run().
    private static int branchState;
    private static int branchSeed = 1;
    private static boolean useBytes = true;
    private static int xorKey = 165;
    private static boolean useChars = true;
    private static char[] charTable = {};
    /**
     * This is the listener that created the task; its tracker field gives access to the pending
     * flag and the event source.
     */
    private ActivityDestroyListener outer;

    DestroyRunnable(ActivityDestroyListener outer) {
        this.outer = outer;
    }

    // Decodes a string by reading table entries in reverse order of the given indices.
    private static String decodeBytes(String str, int[] iArr, int offset, String str1) throws UnsupportedEncodingException {
        byte[] bytes = str1 != null ? str1.getBytes("") : null;
        char[] strings = str != null ? str.toCharArray() : null;
        // The lock is needed because counterA and counterB are static and shared with every other
        // user of IntCipher.
        synchronized (IntCipher.lock) {
            char[] table = charTable;
            int key = xorKey;
            // Only one input is read: the bytes when useBytes is set, otherwise the chars when
            // useChars is set, otherwise the int array. Each output char is a table entry chosen
            // by the input value and offset, minus key.
            if (useBytes) {
                IntCipher.counterA = bytes.length;
                char[] charsToShift = new char[IntCipher.counterA];
                IntCipher.counterB = 0;
                while (IntCipher.counterB < IntCipher.counterA) {
                    // Input is read back to front, so for three elements output 0 uses input 2,
                    // output 1 uses input 1 and output 2 uses input 0.
                    charsToShift[IntCipher.counterB] = (char) (table[bytes[((IntCipher.counterA - 1) - IntCipher.counterB)] + offset] - key);
                    IntCipher.counterB++;
                }
                return new String(charsToShift);
            } else if (useChars) {
                IntCipher.counterA = strings.length;
                char[] charsToShift = new char[IntCipher.counterA];
                IntCipher.counterB = 0;
                while (IntCipher.counterB < IntCipher.counterA) {
                    charsToShift[IntCipher.counterB] = (char) (table[strings[((IntCipher.counterA - 1) - IntCipher.counterB)] - offset] - key);
                    IntCipher.counterB++;
                }
                return new String(charsToShift);
            } else {
                IntCipher.counterA = iArr.length;
                char[] charsToShift = new char[IntCipher.counterA];
                IntCipher.counterB = 0;
                while (IntCipher.counterB < IntCipher.counterA) {
                    charsToShift[IntCipher.counterB] = (char) (table[iArr[((IntCipher.counterA - 1) - IntCipher.counterB)] - offset] - key);
                    IntCipher.counterB++;
                }
                return new String(charsToShift);
            }

        }
    }

    @Override
    public final void execute() throws Exception {
        // branchState is written here but not read by execute, so sending depends only on the
        // tracker's pending flag.
        int state = branchSeed + 53;
        branchState = state % 128;
        if (ActivityTracker2.hasPendingEvents(this.outer.tracker)) {
            int next = branchSeed + 77;
            branchState = next % 128;
            String message;
            // The parity of branchSeed + 77 picks the offset. resolveSizeAndState with a zero
            // (unspecified) measure spec returns the size unchanged, so the offsets are 71 on the
            // odd branch and 127 on the even branch.
            if (next % 2 != 0) {
                message = decodeBytes(null, null, View.resolveSizeAndState(1, 0, 0) * 71, "");
            } else {
                message = decodeBytes(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "");
            }
            ActivityTracker2.getEventSource(this.outer.tracker).send(message.intern());
            // The flag is cleared only after send returns. If send throws, the flag stays set and
            // a later destroy retries.
            ActivityTracker2.setPendingEvents(this.outer.tracker, false);
        }
    }
}
