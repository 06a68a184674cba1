// Stand-in for the Five ad SDK's FiveAdVideoReward, written from this project's calls only.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
