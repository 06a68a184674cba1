/*
 * Main-thread step of BuildEventTask: hands the finished event payload to the owner task's
 * listener via onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class DeliverEventTask extends Task {
    private BuildEventTask owner;
    private JSONObject event;

    DeliverEventTask(BuildEventTask owner, JSONObject event) {
        super();
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.listener.onEventGenerated(this.event);
    }
}
