// Stand-in for Tencent GDT's UnifiedInterstitialADListener, written from this project's calls only.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
