package com.mopub.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Preconditions;
import com.mopub.common.VisibleForTesting;

import java.util.HashSet;
import java.util.Set;

/**
 * Emits response time values to {@link AdapterResponseTimeListener}s
 */
public class AdapterResponseTimeEmitter {

    private static final HashSet<AdapterResponseTimeListener> mListeners = new HashSet<AdapterResponseTimeListener>();

    /**
     * Adds a {@link AdapterResponseTimeListener} to be notified when a response time is sent.
     *
     * @param listener The {@link AdapterResponseTimeListener} to add
     */
    public static void addListener(@NonNull AdapterResponseTimeListener listener) {
        Preconditions.checkNotNull(listener);

        synchronized (AdapterResponseTimeEmitter.class) {
            mListeners.add(listener);
        }
    }

    /**
     * Removes a {@link AdapterResponseTimeListener} previously added via
     * {@link #addListener(AdapterResponseTimeListener)}.
     *
     * @param listener The {@link AdapterResponseTimeListener} to remove
     */
    public static void removeListener(@NonNull AdapterResponseTimeListener listener) {
        Preconditions.checkNotNull(listener);

        synchronized (AdapterResponseTimeEmitter.class) {
            mListeners.remove(listener);
        }
    }

    /**
     * Sends a response time to all attached {@link AdapterResponseTimeListener}s.
     *
     * @param adUnitId       The ad unit ID
     * @param timeInSeconds The response time
     */
    static void send(@NonNull String adUnitId, @Nullable float timeInSeconds) {
        Preconditions.checkNotNull(adUnitId);

        final Set<AdapterResponseTimeListener> listeners = cloneListeners();
        for (AdapterResponseTimeListener listener : listeners) {
            listener.onResponseTime(adUnitId, timeInSeconds);
        }
    }

    private static Set<AdapterResponseTimeListener> cloneListeners() {
        synchronized (AdapterResponseTimeEmitter.class) {
            return new HashSet<AdapterResponseTimeListener>(mListeners);
        }
    }

    @VisibleForTesting
    static void clear() {
        synchronized (AdapterResponseTimeEmitter.class) {
            mListeners.clear();
        }
    }
}
