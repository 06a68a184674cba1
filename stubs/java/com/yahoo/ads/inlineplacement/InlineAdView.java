// Stand-in for Yahoo Ads's InlineAdView, written from this project's calls only.
package com.yahoo.ads.inlineplacement;

public class InlineAdView {
    private final String placementId;
    private final com.yahoo.ads.AdSession adSession;

    public InlineAdView(String placementId, com.yahoo.ads.AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public com.yahoo.ads.AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
    }
}
