/*
 * Shared lock plus static scratch counters for string decoders; a caller must hold LOCK for as
 * long as it reads or writes index, temp and shift.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Lock and scratch state for string decoding.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();

    public static int index;
    public static int temp;
    public static int shift;
    public static final Object DECODE_NAME_LOCK = new Object();
    public static int position;
    public static int rotation;
    public static int xorChar;
    public static char current;
    public static char previous;
}
