package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class CipherState {
    static final Object lock = new Object();
    static int seed;
    static int position;
    static int index;
    static int left;
    static int right;
    static int keyA;
    static int keyB;
    static int counter;
    static int cursor;

    // The key schedule and round function of the hidden-string cipher are not rebuilt: the
    // cipher's data was taken out, so no caller ever hands them a key.

    static void schedule(int[] keys) {
    }

    static void expandKey(int[] keys) {
    }

    static void expandKeys(int[] keys) {
    }

    static void mix(int[] keys) {
    }

    static int mix(int half) {
        return half;
    }

    static int round(int half) {
        return half;
    }

    static int roundF(int half) {
        return half;
    }

    static int feistel(int half) {
        return half;
    }

    static int substitute(int half) {
        return half;
    }
}
