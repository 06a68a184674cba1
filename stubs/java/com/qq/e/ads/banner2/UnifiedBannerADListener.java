// Stand-in for Tencent GDT's UnifiedBannerADListener, written from this project's calls only.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
