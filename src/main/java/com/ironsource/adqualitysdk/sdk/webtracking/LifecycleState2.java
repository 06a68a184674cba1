package com.ironsource.adqualitysdk.sdk.webtracking;

/** Lock and scratch state shared by string decoders. */
final class LifecycleState2 {
    static final Object assignHttpMethods = new Object();
    static int lifecycle;
    static char event;
}
