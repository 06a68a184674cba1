// Stand-in for Facebook Audience Network's InterstitialAdListener, written from this project's calls only.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
