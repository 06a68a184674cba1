package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class DeliverArrayTask extends Task {
    private ArrayEventTask owner;
    
    private JSONObject finalObj;
    
    DeliverArrayTask(ArrayEventTask arrayeventtask, JSONObject obj) {
        super();
        this.owner = arrayeventtask;
        this.finalObj = obj;
    }

    @Override
    public final void run() {
        this.owner.listener.onEventGenerated(this.finalObj);
    }
}
