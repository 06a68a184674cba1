package com.ironsource.adqualitysdk.sdk.webtracking;

import com.vungle.warren.Vungle;

/** The module of the network whose SDK holds Vungle. */
public final class VungleModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return Vungle.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new VungleAdResolver(getSdkName());
    }
}
