package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class CharDecoderState {
    static final Object lock = new Object();
    static int index;
    static int counter;
}
