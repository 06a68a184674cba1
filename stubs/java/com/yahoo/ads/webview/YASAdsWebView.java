// Stand-in for Yahoo Ads's YASAdsWebView, written from this project's calls only.
package com.yahoo.ads.webview;

public class YASAdsWebView extends android.webkit.WebView {
    public YASAdsWebView(android.content.Context context) {
        super(context);
    }
}
