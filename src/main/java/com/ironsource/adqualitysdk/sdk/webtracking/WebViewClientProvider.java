/*
 * Declares a single factory method for obtaining a WebViewClient.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
    /**
     * Implementations supply the client, and the contract fixes nothing about instance reuse.
     */
    WebViewClient createWebViewClient();
}
