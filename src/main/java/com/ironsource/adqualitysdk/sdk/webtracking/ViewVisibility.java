package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// PLACEHOLDER for the view-tracking part's ViewVisibility; only the members the WebView files call.
final class ViewVisibility {
    static WebViewClient getViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient getChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    static boolean isVisible(View view) {
        return view.isShown();
    }

    static boolean handleUrl(WebView view, String url) {
        return false;
    }
}
