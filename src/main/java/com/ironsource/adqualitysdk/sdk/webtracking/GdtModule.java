package com.ironsource.adqualitysdk.sdk.webtracking;

import com.qq.e.comm.managers.GDTAdSdk;

/** The module of the network whose SDK holds GDTAdSdk. */
public final class GdtModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return GDTAdSdk.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new GdtClassResolver(getSdkName());
    }
}
