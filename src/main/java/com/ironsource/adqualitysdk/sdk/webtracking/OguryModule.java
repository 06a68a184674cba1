package com.ironsource.adqualitysdk.sdk.webtracking;

import com.ogury.sdk.Ogury;

/** The module of the network whose SDK holds Ogury. */
public final class OguryModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return Ogury.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new PresageAdapter(getSdkName());
    }
}
