/*
 * A single no-argument callback that carries out one action when invoked.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public interface Action {
    void execute();
}
