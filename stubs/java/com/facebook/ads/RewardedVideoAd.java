// Stand-in for Facebook Audience Network's RewardedVideoAd, written from this project's calls only.
package com.facebook.ads;

public class RewardedVideoAd {
}
