// Stand-in for Facebook Audience Network's AdView, written from this project's calls only.
package com.facebook.ads;

public class AdView extends android.view.View implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(android.content.Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
