package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class CipherState2 {
    static final Object lock = new Object();
    static int index;
    static char temp;
    static char lastChar;
    static char current;
    static char mixedChar;
}
