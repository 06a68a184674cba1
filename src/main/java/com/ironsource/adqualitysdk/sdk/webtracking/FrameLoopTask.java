/*
 * Runs one step of the frame loop. While the owner's frameScheduled is set, it posts each
 * listener's onFrame to the main-looper handler. It then schedules itself again, after 50 ms below
 * API 16 or otherwise on the next Choreographer frame through a FrameLoopCallback. Once the flag
 * is cleared, it stops and drops the callback.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Build;
import android.view.Choreographer;

final class FrameLoopTask extends Task {
    private FrameDispatcher owner;

    FrameLoopTask(FrameDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void run() {
        if (this.owner.frameScheduled) {
            for (final FrameListener frameListener : FrameDispatcher.copyListeners(this.owner)) {
                this.owner.handler.post(new Task() {
                    @Override
                    public final void run() {
                        frameListener.onFrame();
                    }
                });
            }
            if (Build.VERSION.SDK_INT < 16) {
                ThreadPoster.postToBackgroundDelayed(this, 50L);
            } else {
                // The callback is built once and posted again on every frame, wrapping this same
                // task.
                if (this.owner.frameCallback == null) {
                    this.owner.frameCallback = new FrameLoopCallback(this);
                }
                Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
            }
        } else {
            // Clearing the callback lets the next loop build a fresh one around its own
            // FrameLoopTask.
            this.owner.frameCallback = null;
        }
    }
}
