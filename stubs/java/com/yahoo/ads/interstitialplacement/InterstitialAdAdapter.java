// Stand-in for Yahoo Ads's InterstitialAdAdapter, written from this project's calls only.
package com.yahoo.ads.interstitialplacement;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
    }
}
