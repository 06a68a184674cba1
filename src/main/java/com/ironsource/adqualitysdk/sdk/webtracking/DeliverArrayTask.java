/*
 * Runs on the main thread after ArrayEventTask finishes, passing its payload to that task's
 * listener through onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class DeliverArrayTask extends Task {
    private ArrayEventTask owner;
    
    private JSONObject payload;
    
    DeliverArrayTask(ArrayEventTask owner, JSONObject payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.owner.listener.onEventGenerated(this.payload);
    }
}
