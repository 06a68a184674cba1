package com.ironsource.adqualitysdk.sdk.webtracking;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.List;

/** The ad types that the app lets the SDK track; null while the app has set none. */
public final class AdTypeRegistry {
    private static final AdTypeRegistry INSTANCE = new AdTypeRegistry();
    private volatile List<ISAdQualityAdType> allowedTypes;

    public static AdTypeRegistry getInstance() {
        return INSTANCE;
    }

    public List<ISAdQualityAdType> getAllowedTypes() {
        return allowedTypes;
    }
}
