/*
 * A task that, when run, takes one frame listener off a frame dispatcher, so that listener gets no
 * further frame calls from it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

/** Removes a frame listener from the dispatcher. */
final class RemoveFrameListenerTask extends Task {
    private FrameDispatcher dispatcher;
    private FrameListener listener;

    RemoveFrameListenerTask(FrameDispatcher dispatcher, FrameListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.dispatcher.removeFrameListener(this.listener);
    }
}
