// Stand-in for Tencent GDT's RewardVideoADListener, written from this project's calls only.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
