package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class DeliverEventTask extends Task {
    private BuildEventTask owner;
    private JSONObject event;

    DeliverEventTask(BuildEventTask task, JSONObject jsonobject) {
        super();
        this.owner = task;
        this.event = jsonobject;
    }

    @Override
    public final void run() {
        this.owner.listener.onEventGenerated(this.event);
    }
}
