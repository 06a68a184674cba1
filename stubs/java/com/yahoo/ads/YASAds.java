// Stand-in for Yahoo Ads's YASAds, written from this project's calls only.
package com.yahoo.ads;

public class YASAds {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }

    public static SDKInfo getSDKInfo() {
        return new SDKInfo("1.0.0");
    }
}
