// Stand-in for Facebook Audience Network's NativeAdView, written from this project's calls only.
package com.facebook.ads;

public class NativeAdView extends android.view.View {
    public NativeAdView(android.content.Context context) {
        super(context);
    }
}
