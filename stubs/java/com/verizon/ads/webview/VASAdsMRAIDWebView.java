// Stand-in for Verizon Ads's VASAdsMRAIDWebView, written from this project's calls only.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView extends VASAdsWebView {
    public VASAdsMRAIDWebView(android.content.Context context) {
        super(context);
    }
}
