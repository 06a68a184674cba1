/*
 * Defers handing the wrapped AbstractTask to ThreadPoster.postToBackgroundThread until this task
 * itself runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ShutdownTask extends Task {
    private AbstractTask task;

    ShutdownTask(final AbstractTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        ThreadPoster.postToBackgroundThread(this.task);
    }
}
