package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class ChainDecodeState {
    static final Object LOCK = new Object();
    static int position;
    static int xorKey;
    static char current;
    static int previous;
    static int counter;
}
