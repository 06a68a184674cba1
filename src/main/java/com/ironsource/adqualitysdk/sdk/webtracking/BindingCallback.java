package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebView;

/** Decides whether a WebView found for a binding is taken. */
public interface BindingCallback {
    boolean accept(WebView webView);
}
