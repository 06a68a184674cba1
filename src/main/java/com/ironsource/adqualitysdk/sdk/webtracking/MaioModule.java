package com.ironsource.adqualitysdk.sdk.webtracking;

import jp.maio.sdk.android.MaioAds;

/** The module of the network whose SDK holds MaioAds. */
public final class MaioModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return MaioAds.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new MaioAdapter(getSdkName());
    }
}
