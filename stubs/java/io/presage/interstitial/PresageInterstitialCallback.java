// Stand-in for Ogury's Presage SDK's PresageInterstitialCallback, written from this project's calls only.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
