// Stand-in for Facebook Audience Network's NativeAdListener, written from this project's calls only.
package com.facebook.ads;

public interface NativeAdListener {
}
