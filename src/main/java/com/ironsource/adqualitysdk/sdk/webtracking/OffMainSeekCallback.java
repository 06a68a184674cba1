/*
 * Wraps a seek-complete callback so that each finished seek is handed to
 * ThreadPoster.runOffMainThread as a Task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;

/** The script's seek callback, run off the main thread (setPlayerListener without its flag). */
final class OffMainSeekCallback implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    private final SeekCompleteListenerWrapper.SeekCompleteCallback callback;

    OffMainSeekCallback(SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListenerWrapper listenerWrapper, final MediaPlayer mp) {
        // The same wrapper and player go to the wrapped callback. They are final so the anonymous
        // Task can capture them, and this method returns without waiting for it.
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                callback.handleSeekComplete(listenerWrapper, mp);
            }
        });
    }
}
