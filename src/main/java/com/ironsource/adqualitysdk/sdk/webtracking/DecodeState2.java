package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class DecodeState2 {
    static final Object lock = new Object();
    static int index;
    static int counter;
    static int charIndex;
}
