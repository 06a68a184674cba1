/*
 * A Choreographer frame callback that, on each frame, hands its wrapped Task to
 * ThreadPoster.postToBackgroundThread.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.Choreographer;

final class FrameLoopCallback implements Choreographer.FrameCallback {
    private Task task;

    FrameLoopCallback(Task task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ThreadPoster.postToBackgroundThread(this.task);
    }
}
