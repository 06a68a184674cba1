package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Key names of the device profile's JSON. They were hidden strings whose data was taken out, so
 * each comes out empty.
 */
final class StringDecryptor {
    static final String SESSION_ID_KEY = "";
    static final String USER_ID_KEY = "";
    static final String REGION_KEY = "";
    static final String PLATFORM_KEY = "";
    static final String OS_VERSION_KEY = "";
    static final String BRAND_KEY = "";
    static final String MODEL_KEY = "";
    static final String COUNTRY_KEY = "";
    static final String TIMEZONE_KEY = "";
}
