package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

import org.json.JSONObject;

/** Where the scripts' named messages go; its payload and metadata go into reports. */
interface EventSource {
    void dispatch(String name, List<Object> args);

    JSONObject getPayload();

    JSONObject getMetadata();
}
