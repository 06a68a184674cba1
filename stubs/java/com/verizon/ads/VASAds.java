// Stand-in for Verizon Ads's VASAds, written from this project's calls only.
package com.verizon.ads;

public class VASAds {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
