package com.ironsource.adqualitysdk.sdk;

/** The kind of ad that an ad unit shows, by the number that the configuration gives it. */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    REWARDED_VIDEO(1),
    INTERSTITIAL(2),
    BANNER(3),
    NATIVE_AD(4),
    OFFERWALL(5);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
