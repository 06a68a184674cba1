package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * The page side of the bridge: the script that the configuration carries, run in each tracked
 * WebView, which answers through URLs that start with the session's bridge prefix.
 */
final class WebViewBridge {
    private final String script;
    // Passed by WebViewLayoutTracker.initialize; nothing in the files says what it changes.
    private final boolean flag;

    WebViewBridge(String script, boolean flag) {
        this.script = script;
        this.flag = flag;
    }

    void attach(WebView webView) {
        if (!TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
