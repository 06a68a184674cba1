package com.ironsource.adqualitysdk.sdk.webtracking;

import com.fyber.Fyber;

/** The module of the network whose SDK holds Fyber. */
public final class FyberModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return Fyber.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new FyberAdapter(getSdkName());
    }
}
