package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

final class EventDispatchTask extends AbstractTask {
    private EventCallbackImpl callback;

    private String event;

    private boolean flag;

    private List args;

    EventDispatchTask(final EventCallbackImpl callback, final String event, final boolean flag, final List args) {
        super();
        this.callback = callback;
        this.event = event;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void run() {
        this.callback.tracker.dispatchToHandler(this.event, false, this.flag, this.args);
    }
}
