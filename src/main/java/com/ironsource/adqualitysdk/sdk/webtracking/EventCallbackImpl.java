/*
 * Sends each incoming event and its argument list out three ways through the tracker. First comes
 * an immediate dispatchToHandler call with flags true and false, then two posted EventDispatchTask
 * objects: one built with false and posted with false, one built with true and posted with true.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

final class EventCallbackImpl implements EventCallback {
    final WebEventTracker tracker;

    EventCallbackImpl(final WebEventTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(final String event, final List<Object> args) {
        this.tracker.dispatchToHandler(event, true, false, args);
        this.tracker.postTask(new EventDispatchTask(this, event, false, args), false);
        this.tracker.postTask(new EventDispatchTask(this, event, true, args), true);
    }
}
