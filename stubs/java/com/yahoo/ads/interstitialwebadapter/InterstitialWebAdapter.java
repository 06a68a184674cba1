// Stand-in for Yahoo Ads's InterstitialWebAdapter, written from this project's calls only.
package com.yahoo.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
    private final com.yahoo.ads.AdContent adContent;

    public InterstitialWebAdapter(com.yahoo.ads.AdContent adContent) {
        this.adContent = adContent;
    }

    public com.yahoo.ads.AdContent getAdContent() {
        return adContent;
    }
}
