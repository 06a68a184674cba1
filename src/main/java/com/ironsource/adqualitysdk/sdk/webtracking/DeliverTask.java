/*
 * Passes a response to the success callback of the listener held by the response handler's owner,
 * as a task that can be posted.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class DeliverTask extends Task {
    private EventResponseHandler handler;
    private Response response;

    DeliverTask(EventResponseHandler eventResponseHandler, Response response2) {
        this.handler = eventResponseHandler;
        this.response = response2;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventSent(this.response);
    }
}
