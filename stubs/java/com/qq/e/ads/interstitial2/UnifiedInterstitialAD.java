// Stand-in for Tencent GDT's UnifiedInterstitialAD, written from this project's calls only.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD extends com.qq.e.ads.LiteAbstractAD {
    private final java.util.Map<String, Object> ext = new java.util.HashMap<>();

    public java.util.Map<String, Object> getExt() {
        return ext;
    }
}
