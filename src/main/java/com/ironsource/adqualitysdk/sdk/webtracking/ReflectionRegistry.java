/*
 * Lazily creates one shared registry holding a FieldFinder and a ConfigStore. reset drops it so
 * the next getInstance builds fresh ones, while callers still holding the old instance keep its
 * objects.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class ReflectionRegistry {
    private final FieldFinder fieldFinder = new FieldFinder();
    private final ConfigStore utils = new ConfigStore();
    private static ReflectionRegistry instance;

    public static synchronized void reset() {
        instance = null;
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    private ReflectionRegistry() {
    }

    public final ConfigStore getUtils() {
        return this.utils;
    }

    public static synchronized ReflectionRegistry getInstance() {
        if (instance == null) {
            instance = new ReflectionRegistry();
        }
        return instance;
    }

}
