package com.ironsource.adqualitysdk.sdk.webtracking;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/** Finds the class of Facebook's dynamically loaded implementation. */
final class ClassResolver {
    private ClassResolver() {
    }

    /** The class of the loader that Facebook's SDK loaded, or null while it has loaded none. */
    static Class resolve() {
        DynamicLoader loader = DynamicLoaderFactory.getDynamicLoader();
        return loader != null ? loader.getClass() : null;
    }
}
