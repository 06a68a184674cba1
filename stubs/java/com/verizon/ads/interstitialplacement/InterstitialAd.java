// Stand-in for Verizon Ads's InterstitialAd, written from this project's calls only.
package com.verizon.ads.interstitialplacement;

public class InterstitialAd {
    private final String placementId;
    private final com.verizon.ads.AdSession adSession;

    public InterstitialAd(String placementId, com.verizon.ads.AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public com.verizon.ads.AdSession getAdSession() {
        return adSession;
    }

    public interface InterstitialAdListener {
    }
}
