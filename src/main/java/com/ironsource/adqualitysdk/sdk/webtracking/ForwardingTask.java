package com.ironsource.adqualitysdk.sdk.webtracking;

// Forwards execution to the enclosing instance of the creating callback.
final class ForwardingTask extends Task {
    private HostCallback outer;

    ForwardingTask(HostCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        outer.this$0.process();
    }
}
