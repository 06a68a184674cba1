// Stand-in for Ogury's Presage SDK's InterstitialActivity, written from this project's calls only.
package io.presage.interstitial.ui;

public class InterstitialActivity extends android.app.Activity {
}
