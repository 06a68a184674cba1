package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask extends Task {
    private String event;

    private Activity activity;

    private ActivityEventListener listener;

    ActivityEventTask(final ActivityEventListener listener, final String event, final Activity activity) {
        super();
        this.listener = listener;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.listener.tracker.dispatchToHandler(this.event, false, false, Collections.singletonList(this.activity));
    }
}
