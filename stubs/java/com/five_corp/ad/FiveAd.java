// Stand-in for the Five ad SDK's FiveAd, written from this project's calls only.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    public static String getSdkSemanticVersion() {
        return "1.0.0";
    }

    public static FiveAd getSingleton() {
        return singleton;
    }
}
