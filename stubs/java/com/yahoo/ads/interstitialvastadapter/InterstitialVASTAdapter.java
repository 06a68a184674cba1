// Stand-in for Yahoo Ads's InterstitialVASTAdapter, written from this project's calls only.
package com.yahoo.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
    private final com.yahoo.ads.AdContent adContent;

    public InterstitialVASTAdapter(com.yahoo.ads.AdContent adContent) {
        this.adContent = adContent;
    }

    public com.yahoo.ads.AdContent getAdContent() {
        return adContent;
    }
}
