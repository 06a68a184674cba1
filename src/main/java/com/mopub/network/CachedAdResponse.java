/*
 * Pairs a possibly null ad response with a public, mutable isUsed flag that starts false.
 */
package com.mopub.network;

import androidx.annotation.Nullable;

public class CachedAdResponse {
    @Nullable
    public AdResponse adResponse;
    public boolean isUsed = false;

    public CachedAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
    }
}
