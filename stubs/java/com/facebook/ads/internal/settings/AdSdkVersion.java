// Stand-in for Facebook Audience Network's AdSdkVersion, written from this project's calls only.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static final String BUILD = "1.0.0";
}
