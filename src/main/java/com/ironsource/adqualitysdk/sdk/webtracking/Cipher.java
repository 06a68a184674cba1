package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state of a string decoder. */
final class Cipher {
    static final Object LOCK = new Object();
    static int index;
    static char tempKey;
}
