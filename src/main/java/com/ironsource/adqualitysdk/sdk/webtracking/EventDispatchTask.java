/*
 * Delivers an event in one of two ways, chosen by constructor: to a tracker through a callback, or
 * to each receiver in a list.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends AbstractTask {
    private List listeners;
    private JSONObject event;
    private EventCallbackImpl callback;
    private String eventName;
    private boolean flag;
    private List args;

    EventDispatchTask(List listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    EventDispatchTask(final EventCallbackImpl callback, final String event, final boolean flag, final List args) {
        super();
        this.callback = callback;
        this.eventName = event;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void run() {
        // A non-null callback selects the tracker path; the first flag passed is always false, and
        // the second is the stored flag.
        if (this.callback != null) {
            this.callback.tracker.dispatchToHandler(this.eventName, false, this.flag, this.args);
            return;
        }
        // Receivers are called in list order on the running thread; a receiver that throws stops
        // the rest from being called, and an empty list does nothing.
        for (EventReceiver eventReceiver : (List<EventReceiver>) this.listeners) {
            eventReceiver.onEventReceived(this.event);
        }
    }
}
