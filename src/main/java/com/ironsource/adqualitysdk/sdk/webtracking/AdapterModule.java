package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * A module whose name is the package of its network's SDK and whose version is the one that its
 * adapter reads from that SDK.
 */
abstract class AdapterModule implements Module {

    @Override
    public String getSdkName() {
        return getSdkClass().getPackage().getName();
    }

    @Override
    public String getSdkVersion() {
        return getAdapter().getVersion();
    }

    @Override
    public AdRequest.AdapterInfo getKeyPair() {
        return new AdRequest.AdapterInfo(getSdkName(), getSdkVersion());
    }
}
