/*
 * Receives a single result string, delivered by ResultTask when it runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public interface ResultCallback {
    void onResult(String result);
}
