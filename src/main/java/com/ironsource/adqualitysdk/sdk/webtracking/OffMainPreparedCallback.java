/*
 * Wraps a prepared callback so that each prepared event is handed to ThreadPoster.runOffMainThread
 * as a Task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;

/** The script's prepared callback, run off the main thread (setPlayerPreparedListener without its flag). */
final class OffMainPreparedCallback implements PlayerPreparedCallbacks.PreparedCallback {
    private final PlayerPreparedCallbacks.PreparedCallback callback;

    OffMainPreparedCallback(PlayerPreparedCallbacks.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(final PlayerPreparedCallbacks playerPreparedCallbacks, final MediaPlayer mediaPlayer) {
        // The wrapper and player reach the wrapped callback unchanged. Both are final so the
        // anonymous Task can capture them, and this method does not wait for the Task.
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                callback.handlePrepared(playerPreparedCallbacks, mediaPlayer);
            }
        });
    }
}
