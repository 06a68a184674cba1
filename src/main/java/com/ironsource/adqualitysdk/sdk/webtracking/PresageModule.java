package com.ironsource.adqualitysdk.sdk.webtracking;

import io.presage.Presage;

/** The module of the network whose SDK holds Presage. */
public final class PresageModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return Presage.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new PresageAdapter(getSdkName());
    }
}
