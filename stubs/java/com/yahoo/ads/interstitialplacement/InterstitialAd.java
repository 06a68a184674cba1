// Stand-in for Yahoo Ads's InterstitialAd, written from this project's calls only.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAd {
    private final String placementId;
    private final com.yahoo.ads.AdSession adSession;

    public InterstitialAd(String placementId, com.yahoo.ads.AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public com.yahoo.ads.AdSession getAdSession() {
        return adSession;
    }

    public interface InterstitialAdListener {
    }
}
