// Stand-in for Facebook Audience Network's DynamicLoaderFactory, written from this project's calls only.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
