/*
 * Wraps a click callback so that each click is handed to ThreadPoster.runOffMainThread as a Task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

/** The script's click callback, run off the main thread (setClickListener without its flag). */
final class OffMainClickCallback implements ClickListenerWrapper.ClickCallback {
    private final ClickListenerWrapper.ClickCallback callback;

    OffMainClickCallback(ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper listenerWrapper, final View v) {
        // The task calls the wrapped callback with the same wrapper and view. The parameters are
        // final so the anonymous Task can capture them.
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                callback.handleClick(listenerWrapper, v);
            }
        });
    }
}
