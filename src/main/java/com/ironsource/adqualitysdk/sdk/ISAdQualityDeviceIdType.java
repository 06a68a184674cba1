package com.ironsource.adqualitysdk.sdk;

/** Which device id the app lets the SDK report. */
public enum ISAdQualityDeviceIdType {
    NONE,
    GAID
}
