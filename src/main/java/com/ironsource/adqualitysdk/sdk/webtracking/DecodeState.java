package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Lock and scratch state for string decoding.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();

    public static int index;
    public static int temp;
    public static int shift;
}
