package com.ironsource.adqualitysdk.sdk.webtracking;

/** The tracker's event sender, handed to the function tables on each script call. */
final class TrackerInvokeContext implements InvokeContext {
    final WebEventTracker tracker;

    TrackerInvokeContext(WebEventTracker tracker) {
        this.tracker = tracker;
    }
}
