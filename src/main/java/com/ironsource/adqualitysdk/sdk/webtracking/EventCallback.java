package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

/** Hears each event that a tracker is told of, with its arguments. */
interface EventCallback {
    void onEvent(String event, List<Object> args);
}
