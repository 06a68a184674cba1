/*
 * Stores the object given at construction and returns it from getValue, so subclasses can forward
 * events to it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public class DelegatingListener<T> implements ProxyMarker<T> {

    private T value;

    public DelegatingListener(T originalObject) {
        this.value = originalObject;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
