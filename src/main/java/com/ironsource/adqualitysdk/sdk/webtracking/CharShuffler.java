package com.ironsource.adqualitysdk.sdk.webtracking;

public final class CharShuffler {
    public static int lastShift;
    public static int lastPosition;
    public static int offsetPosition;
    public static final Object lock = new Object();
    public static char[] shuffle(long seed, char[] text, int bitValue) {
        char[] result = new char[text.length];
        // Chars whose seed bit equals bitValue fill the first four slots; the rest follow from slot four on.
        int index1 = 0;
        int index2 = 4;
        for (int i = 0; i < text.length; i++) {
            if (((seed >>> i) & 1L) == bitValue && index1 < 4 ||
                    index2 >= text.length) {
                result[index1] = text[i];
                index1++;
            } else {
                result[index2] = text[i];
                index2++;
            }
        }

        return result;
    }
}
