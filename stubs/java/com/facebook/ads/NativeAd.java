// Stand-in for Facebook Audience Network's NativeAd, written from this project's calls only.
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
}
