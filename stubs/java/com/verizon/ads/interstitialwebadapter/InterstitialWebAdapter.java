// Stand-in for Verizon Ads's InterstitialWebAdapter, written from this project's calls only.
package com.verizon.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
    private final com.verizon.ads.AdContent adContent;

    public InterstitialWebAdapter(com.verizon.ads.AdContent adContent) {
        this.adContent = adContent;
    }

    public com.verizon.ads.AdContent getAdContent() {
        return adContent;
    }
}
