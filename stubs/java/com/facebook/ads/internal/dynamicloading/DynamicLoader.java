// Stand-in for Facebook Audience Network's DynamicLoader, written from this project's calls only.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
