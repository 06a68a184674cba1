package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.MotionEvent;
import android.view.View;

/** The script's touch callback, run off the main thread on a copy of the event (setTouchListener without its flag). */
final class OffMainTouchCallback implements TouchListenerWrapper.TouchCallback {
    private final TouchListenerWrapper.TouchCallback callback;

    OffMainTouchCallback(TouchListenerWrapper.TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper listenerWrapper, final View v, MotionEvent event) {
        final MotionEvent copy = MotionEvent.obtain(event);
        ThreadPoster.runOffMainThread(new Task() {
            @Override
            public final void execute() {
                try {
                    callback.handleTouch(listenerWrapper, v, copy);
                } finally {
                    copy.recycle();
                }
            }
        });
        return false;
    }
}
