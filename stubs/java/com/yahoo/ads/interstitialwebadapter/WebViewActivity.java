// Stand-in for Yahoo Ads's WebViewActivity, written from this project's calls only.
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity extends android.app.Activity {
}
