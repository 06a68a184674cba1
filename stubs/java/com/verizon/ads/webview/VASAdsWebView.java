// Stand-in for Verizon Ads's VASAdsWebView, written from this project's calls only.
package com.verizon.ads.webview;

public class VASAdsWebView extends android.webkit.WebView {
    public VASAdsWebView(android.content.Context context) {
        super(context);
    }
}
