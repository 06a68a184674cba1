package com.ironsource.adqualitysdk.sdk.webtracking;

/** The tracker's event sender, handed to the function tables on each script call. */
final class WebEventTracker$3 implements InvokeContext {
    final WebEventTracker tracker;

    WebEventTracker$3(WebEventTracker tracker) {
        this.tracker = tracker;
    }
}
