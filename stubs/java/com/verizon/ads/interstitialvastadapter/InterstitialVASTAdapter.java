// Stand-in for Verizon Ads's InterstitialVASTAdapter, written from this project's calls only.
package com.verizon.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
    private final com.verizon.ads.AdContent adContent;

    public InterstitialVASTAdapter(com.verizon.ads.AdContent adContent) {
        this.adContent = adContent;
    }

    public com.verizon.ads.AdContent getAdContent() {
        return adContent;
    }
}
