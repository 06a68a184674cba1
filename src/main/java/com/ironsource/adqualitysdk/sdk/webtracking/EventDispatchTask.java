package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends Task {
    private List listeners;
    private JSONObject event;

    EventDispatchTask(List list, JSONObject jSONObject) {
        this.listeners = list;
        this.event = jSONObject;
    }

    @Override
    public final void run() {
        for (EventReceiver eventReceiver : (List<EventReceiver>) this.listeners) {
            eventReceiver.onEventReceived(this.event);
        }
    }
}
