package com.ironsource.adqualitysdk.sdk.webtracking;

/** The module of an ad that no network's module claims: its adapter knows no network class. */
final class DefaultModule extends AdapterModule {

    @Override
    public Class getSdkClass() {
        return KeyProvider.class;
    }

    @Override
    public AdComponent getAdapter() {
        return new KeyProvider(getSdkName());
    }
}
