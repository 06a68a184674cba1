// Stand-in for Tencent GDT's UnifiedBannerView, written from this project's calls only.
package com.qq.e.ads.banner2;

public class UnifiedBannerView extends android.view.View {
    public UnifiedBannerView(android.content.Context context) {
        super(context);
    }
}
