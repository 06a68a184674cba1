package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class StringDecoderState {
    static final Object LOCK = new Object();
    static int index;
    static char current;
}
