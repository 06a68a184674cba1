/*
 * Holds two public static int counters and a public lock object.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class SharedState2 {

    public static int counterA;
    public static int counterB;
    public static final Object lock = new Object();

}
