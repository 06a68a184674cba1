package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class DecodeState4 {
    static final Object lock = new Object();
    static int index;
    static int xorKey;
    static char temp;
    static int prev;
    static int counter;
    static int position;
    static int key;
    static char current;
    static int previous;
    static int pos;
}
