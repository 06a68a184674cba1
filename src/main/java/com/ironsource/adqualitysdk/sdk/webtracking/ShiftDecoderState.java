package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class ShiftDecoderState {
    static final Object lock = new Object();
    static int position;
    static int index;
    static int current;
    static int shift;
}
