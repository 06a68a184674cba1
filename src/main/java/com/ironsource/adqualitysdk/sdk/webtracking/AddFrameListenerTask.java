/*
 * Wraps FrameDispatcher.addFrameListener in a Task, so the dispatcher and listener fixed at
 * construction are joined on whatever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

/** Adds a frame listener to the dispatcher. */
final class AddFrameListenerTask extends Task {
    private FrameDispatcher dispatcher;
    private FrameListener listener;

    AddFrameListenerTask(FrameDispatcher dispatcher, FrameListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.dispatcher.addFrameListener(this.listener);
    }
}
