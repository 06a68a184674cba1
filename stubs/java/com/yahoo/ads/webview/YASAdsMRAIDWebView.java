// Stand-in for Yahoo Ads's YASAdsMRAIDWebView, written from this project's calls only.
package com.yahoo.ads.webview;

public class YASAdsMRAIDWebView extends YASAdsWebView {
    public YASAdsMRAIDWebView(android.content.Context context) {
        super(context);
    }
}
