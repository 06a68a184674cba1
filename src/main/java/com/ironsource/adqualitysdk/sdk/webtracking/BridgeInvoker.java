package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** A script's hook on outgoing events: it gets each event's name and payload and gives the payload to send. */
public interface BridgeInvoker {
    JSONObject invoke(String event, JSONObject payload);
}
