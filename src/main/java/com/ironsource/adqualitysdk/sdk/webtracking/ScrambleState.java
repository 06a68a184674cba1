package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class ScrambleState {
    static final Object lock = new Object();
    static int position;
    static int current;
    static int shift;
}
