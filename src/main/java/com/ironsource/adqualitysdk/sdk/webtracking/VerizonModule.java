package com.ironsource.adqualitysdk.sdk.webtracking;

import com.verizon.ads.VASAds;

/** The module of the network whose SDK holds VASAds. */
public final class VerizonModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return VASAds.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new VerizonAdapterLookup(getSdkName());
    }
}
