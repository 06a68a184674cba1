package com.ironsource.adqualitysdk.sdk.webtracking;

/** Runs a task that was posted to the main thread. */
final class WebEventTracker$6 extends Task {
    private final Task task;

    WebEventTracker$6(Task task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
