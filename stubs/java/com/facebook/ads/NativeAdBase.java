// Stand-in for Facebook Audience Network's NativeAdBase, written from this project's calls only.
package com.facebook.ads;

public class NativeAdBase {
}
