/*
 * Wraps a completion callback so that each playback completion is handed to
 * ThreadPoster.runOffMainThread as a Task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;

/** The script's completion callback, run off the main thread (setCompletionListener without its flag). */
final class OffMainCompletionCallback implements CompletionListenerWrapper.CompletionCallback {
    private final CompletionListenerWrapper.CompletionCallback callback;

    OffMainCompletionCallback(CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper listenerWrapper, final MediaPlayer mp) {
        // The task passes the same wrapper and player to the wrapped callback. The arguments are
        // final so the anonymous Task can capture them, and nothing here waits for the Task.
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                callback.handleCompletion(listenerWrapper, mp);
            }
        });
    }
}
