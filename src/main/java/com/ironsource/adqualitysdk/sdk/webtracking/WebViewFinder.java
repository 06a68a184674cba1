package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebView;

import java.util.List;

public interface WebViewFinder {

    /**
     * Finds the web views for the given object.
     *
     * @param webView the object to search
     * @return a list of found web views
     */
    List<WebView> findWebViews(Object webView);
}
