package com.ironsource.adqualitysdk.sdk.webtracking;

/** Marks an object that the SDK put in place of another; getValue gives what it wraps. */
public interface ProxyMarker<T> {
    T getValue();
}
