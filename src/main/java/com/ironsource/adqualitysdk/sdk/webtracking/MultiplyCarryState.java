package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class MultiplyCarryState {
    static final Object lock = new Object();
    static int index;
    static char lastChar;
}
