package com.ironsource.adqualitysdk.sdk.webtracking;

/** Runs a task that was posted to the main thread. */
final class PostedTask extends Task {
    private final Task task;

    PostedTask(Task task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
