/*
 * Base class whose callbacks for a tracked WebView's events all have empty bodies, so a subclass
 * overrides only the events it needs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Gets the events of a tracked WebView in its activity; does nothing unless overridden. */
public class WebViewEventHandler {
    public void onShow(JSONObject param, WebView webView, Activity activity) {
    }

    public void onHide(JSONObject param, WebView webView, Activity activity) {
    }

    public void onClick(JSONObject param, WebView webView, Activity activity) {
    }

    public void onResume(JSONObject param, WebView webView, Activity activity) {
    }

    public void onPause(JSONObject param, WebView webView, Activity activity) {
    }

    /**
     * This overload with a data argument does not call the three-argument onHide, so overriding
     * one form does not cover the other; the same holds for onPause and onResume.
     */
    public void onHide(JSONObject param, WebView webView, Object data, Activity activity) {
    }

    public void onPause(JSONObject param, WebView webView, Object data, Activity activity) {
    }

    public void onResume(JSONObject param, WebView webView, Object data, Activity activity) {
    }
}
