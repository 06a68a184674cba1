/*
 * Receives each ad unit ID and response time in seconds sent by the emitter, on any thread.
 */
package com.mopub.network;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdapterResponseTimeListener {

    @AnyThread
    void onResponseTime(@NonNull String adUnitId, @Nullable float timeInSeconds);

}
