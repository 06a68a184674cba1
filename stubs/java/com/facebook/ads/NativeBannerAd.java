// Stand-in for Facebook Audience Network's NativeBannerAd, written from this project's calls only.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}
