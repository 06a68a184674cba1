/*
 * Holds one shared lock object and three public mutable static fields.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class SharedState {

    public static final Object lock = new Object();
    public static int index;
    public static int counter;
    public static char lastChar;
}
