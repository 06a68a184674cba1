// Stand-in for Tencent GDT's RewardVideoAD, written from this project's calls only.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD extends com.qq.e.ads.LiteAbstractAD {
    private final java.util.Map<String, String> exts = new java.util.HashMap<>();
    private int rewardAdType;

    public java.util.Map<String, String> getExts() {
        return exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public static class ADListenerAdapter implements com.qq.e.comm.adevent.ADListener {
    }
}
