// Stand-in for Verizon Ads's VASTActivity, written from this project's calls only.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity extends android.app.Activity {
}
