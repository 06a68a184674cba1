/*
 * Serves as a thread's uncaught exception handler: it reports the failure and stops the manager.
 * It then hands the same thread and throwable to the handler the manager held before. The decoder
 * builds strings from a slice of a character table described by four ints: start, length, subtract
 * amount and rotation. Rebuilding each character from a bit string and reversing the result are
 * both optional steps.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private static int flowState;
    private static int flowCounter = 1;
    private static char[] cipherChars = {};
    private AdQualityManager manager;

    UncaughtHandler(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    // Decodes an obfuscated string constant from the cipher table
    private static String decode(String s, boolean z, int[] is) {
        try {
            // The steps run in a fixed order: copy is[1] chars starting at is[0], rebuild from the
            // bits in s if given, rotate, reverse when z is true, then subtract is[2]; an empty
            // int array returns an empty string before any step.
            if (is.length == 0) {
                return "";
            }
            byte[] bs = (byte[]) (s != null ? s.getBytes("") : s);
            String s1;
            synchronized (ShiftDecoderState.lock) {
                int i = is[0];
                int i1 = is[1];
                int i2 = is[2];
                int i3 = is[3];
                char[] cs = cipherChars;
                char[] cs1 = new char[i1];
                System.arraycopy(cs, i, cs1, 0, i1);
                if (bs != null) {
                    char[] cs2 = new char[i1];
                    ShiftDecoderState.position = 0;
                    char c = '\0';
                    while (true) {
                        int i4 = ShiftDecoderState.position;
                        if (i4 >= i1) {
                            break;
                        }
                        // Each output char is twice the input char plus the bit, minus the
                        // previous output char; input 5 with bit 1 after a previous 3 gives 10+1-3
                        // = 8.
                        if (bs[i4] == 1) {
                            cs2[i4] = (char) ((cs1[i4] << 1) + 1 - c);
                        } else {
                            cs2[i4] = (char) ((cs1[i4] << 1) - c);
                        }
                        c = cs2[i4];
                        i4++;
                        ShiftDecoderState.position = i4;
                    }
                    cs1 = cs2;
                }
                // Rotation moves the first is[3] chars to the end: with length 5 and is[3] equal
                // to 2, abcde becomes cdeab.
                if (i3 > 0) {
                    char[] cs2 = new char[i1];
                    System.arraycopy(cs1, 0, cs2, 0, i1);
                    int i4 = i1 - i3;
                    System.arraycopy(cs2, 0, cs1, i4, i3);
                    System.arraycopy(cs2, i3, cs1, 0, i4);
                }
                // Reversal writes from the end, so abc becomes cba.
                if (z) {
                    char[] cs2 = new char[i1];
                    ShiftDecoderState.position = 0;
                    while (true) {
                        int i4 = ShiftDecoderState.position;
                        if (i4 >= i1) {
                            break;
                        }
                        cs2[i4] = cs1[i1 - i4 - 1];
                        i4++;
                        ShiftDecoderState.position = i4;
                    }
                    cs1 = cs2;
                }
                // Subtracts is[2] from every char; the guard tests i2, which holds the same value.
                if (i2 > 0) {
                    ShiftDecoderState.position = 0;
                    while (true) {
                        int i4 = ShiftDecoderState.position;
                        if (i4 >= i1) {
                            break;
                        }
                        cs1[i4] -= is[2];
                        i4++;
                        ShiftDecoderState.position = i4;
                    }
                }
                s1 = new String(cs1);
            }
            return s1;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int i = flowState + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The three decoded strings and the throwable go to ErrorReporter before the manager is
        // stopped.
        ErrorReporter.report(decode("", false, new int[]{}).intern(),
                decode("", true, new int[]{}).intern(),
                decode("", false, new int[]{}).intern(), th);
        // The manager is stopped before delegating, because the previous handler may end the
        // process and nothing after that call is sure to run.
        this.manager.stop();
        // The previous handler receives the original thread and throwable unchanged; if it is
        // null, this call throws.
        AdQualityManager.previousHandlerOf(this.manager).uncaughtException(thread, th);
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 17 : 74) != 17) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Lets a checked throwable escape decode without a throws clause; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
