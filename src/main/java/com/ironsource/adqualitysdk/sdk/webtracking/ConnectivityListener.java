package com.ironsource.adqualitysdk.sdk.webtracking;

/** Told by {@link ConnectivityReceiver} when the device's network comes back. */
interface ConnectivityListener {
    void onConnected();
}
