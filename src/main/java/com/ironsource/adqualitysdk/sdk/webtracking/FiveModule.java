package com.ironsource.adqualitysdk.sdk.webtracking;

import com.five_corp.ad.FiveAd;

/** The module of the network whose SDK holds FiveAd. */
public final class FiveModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return FiveAd.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new FiveAdBridge(getSdkName());
    }
}
