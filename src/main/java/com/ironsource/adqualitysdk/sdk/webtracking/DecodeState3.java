/*
 * Holds process-wide mutable static state with no methods: several integer counters and positions,
 * two chars, four row and column integers, and a lock object created once when the class
 * initializes.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class DecodeState3 {
    public static int keyLength;
    public static int cursor;
    public static int keyIndex;
    public static int position;
    public static final Object lock;
    public static char xorChar;
    public static char keyChar;
    public static int keyOffset;
    public static int row1;
    public static int col1;
    public static int row2;
    public static int col2;

    static {
        lock = new Object();
    }
}
