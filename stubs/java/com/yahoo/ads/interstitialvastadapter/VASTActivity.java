// Stand-in for Yahoo Ads's VASTActivity, written from this project's calls only.
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity extends android.app.Activity {
}
