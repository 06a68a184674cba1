// Stand-in for Facebook Audience Network's RewardedVideoAdListener, written from this project's calls only.
package com.facebook.ads;

public interface RewardedVideoAdListener {
}
