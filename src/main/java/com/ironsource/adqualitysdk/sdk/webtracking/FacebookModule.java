package com.ironsource.adqualitysdk.sdk.webtracking;

import com.facebook.ads.AudienceNetworkActivity;

/** The module of the network whose SDK holds AudienceNetworkActivity. */
public final class FacebookModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return AudienceNetworkActivity.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new FacebookAdsBridge(getSdkName());
    }
}
