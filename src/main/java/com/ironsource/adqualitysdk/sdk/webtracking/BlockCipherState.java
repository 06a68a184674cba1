package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    // The key schedule and round function of the hidden-string cipher are not rebuilt: the
    // cipher's data was taken out, so no caller ever hands them a key.

    static void mixKeys(int[] keys) {
    }

    static int roundFunction(int half) {
        return half;
    }
}
