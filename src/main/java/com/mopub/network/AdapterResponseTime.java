/*
 * Holds an ad unit ID and response time fixed at construction; sendResponseTime hands them to
 * AdapterResponseTimeEmitter, which passes them to a copy of its registered listeners.
 */
package com.mopub.network;

import androidx.annotation.Nullable;

import com.mopub.common.logging.MoPubLog;

/**
 * AdapterResponseTime is responsible for sending an ad unit's response time to registered listeners
 */
public class AdapterResponseTime {

    @Nullable
    private final String mAdUnitId;
    @Nullable
    private final float mResponseTime;

    public AdapterResponseTime(@Nullable final String adUnitId,
                               @Nullable final float responseTime) {
        mAdUnitId = adUnitId;
        mResponseTime = responseTime;
    }

    public void sendResponseTime() {

        // A null ID is only logged, never forwarded, because the emitter's send checks that its ID
        // is non-null.
        if (mAdUnitId != null) {
            AdapterResponseTimeEmitter.send(mAdUnitId, mResponseTime);
        } else {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "AdapterResponseTime ad unit id may not be null.");
        }
    }

}
