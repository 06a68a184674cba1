package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class TableDecodeState {
    static final Object lock = new Object();
    static int position;
    static int keyChar;
    static char current;
    static int previous;
    static int count;
}
