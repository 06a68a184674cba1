package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

/** Where the scripts' named messages go. */
interface EventSource {
    void dispatch(String name, List<Object> args);
}
