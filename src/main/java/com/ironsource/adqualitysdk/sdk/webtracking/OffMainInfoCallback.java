/*
 * Wraps an info callback so that each info event, with its what and extra codes, is handed to
 * ThreadPoster.runOffMainThread as a Task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;

/** The script's info callback, run off the main thread (setPlayerErrorListener without its flag). */
final class OffMainInfoCallback implements InfoListenerWrapper.InfoCallback {
    private final InfoListenerWrapper.InfoCallback callback;

    OffMainInfoCallback(InfoListenerWrapper.InfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleInfo(final InfoListenerWrapper listenerWrapper, final MediaPlayer mp, final int what, final int extra) {
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                callback.handleInfo(listenerWrapper, mp, what, extra);
            }
        });
        // The wrapped callback runs inside the Task, so its own boolean is dropped, and false is
        // returned for every info event.
        return false;
    }
}
