package com.ironsource.adqualitysdk.sdk.webtracking;

/** One ad network that the SDK can recognise: its SDK's class, its adapter, name and version. */
public interface Module {
    /** The class of the network's SDK; throws NoClassDefFoundError when the app lacks that SDK. */
    Class getSdkClass();

    AdComponent getAdapter();

    AdRequest.AdapterInfo getKeyPair();

    String getSdkName();

    String getSdkVersion();
}
