// Stand-in for Verizon Ads's InterstitialAdAdapter, written from this project's calls only.
package com.verizon.ads.interstitialplacement;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
    }
}
