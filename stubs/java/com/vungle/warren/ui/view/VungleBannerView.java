// Stand-in for Vungle's VungleBannerView, written from this project's calls only.
package com.vungle.warren.ui.view;

public class VungleBannerView extends android.view.View {
    public VungleBannerView(android.content.Context context) {
        super(context);
    }
}
