package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class PositionXorState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
