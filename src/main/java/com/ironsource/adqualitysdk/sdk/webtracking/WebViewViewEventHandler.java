/*
 * Base class with empty callbacks for the view holding a tracked WebView; each receives both the
 * WebView and that holder view, and subclasses override what they need.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Gets the events of a view that holds a tracked WebView; does nothing unless overridden. */
public class WebViewViewEventHandler {
    public void onShow(JSONObject param, WebView webView, View view) {
    }

    public void onHide(JSONObject param, WebView webView, View view) {
    }

    public void onClick(JSONObject param, WebView webView, View view) {
    }

    public void onResume(JSONObject param, WebView webView, View view) {
    }

    public void onPause(JSONObject param, WebView webView, View view) {
    }

    /**
     * Data overloads exist for show, click and pause only, and each is separate from its
     * three-argument form.
     */
    public void onShow(JSONObject param, WebView webView, Object data, View view) {
    }

    public void onClick(JSONObject param, WebView webView, Object data, View view) {
    }

    public void onPause(JSONObject param, WebView webView, Object data, View view) {
    }
}
