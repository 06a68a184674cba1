// Stand-in for Facebook Audience Network's AdAdapter, written from this project's calls only.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {
    com.facebook.ads.internal.protocol.AdPlacementType getPlacementType();
}
