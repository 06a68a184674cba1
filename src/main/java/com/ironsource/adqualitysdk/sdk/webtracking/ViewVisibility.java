package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reads a WebView's clients and whether a view shows, and opens external links. */
final class ViewVisibility {
    private ViewVisibility() {
    }

    static WebViewClient getViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient getChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    static boolean isVisible(View view) {
        return view.isShown();
    }

    /** Opens {@code url} in the app that handles it; true when one did. */
    static boolean handleUrl(WebView view, String url) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
