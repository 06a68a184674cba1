// Stand-in for Verizon Ads's InlineAdView, written from this project's calls only.
package com.verizon.ads.inlineplacement;

public class InlineAdView {
    private final String placementId;
    private final com.verizon.ads.AdSession adSession;

    public InlineAdView(String placementId, com.verizon.ads.AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public com.verizon.ads.AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
    }
}
