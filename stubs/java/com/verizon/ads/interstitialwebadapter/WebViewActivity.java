// Stand-in for Verizon Ads's WebViewActivity, written from this project's calls only.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity extends android.app.Activity {
}
