package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Hears each event that the SDK generates. */
interface EventReceiver {
    void onEventReceived(JSONObject event);
}
