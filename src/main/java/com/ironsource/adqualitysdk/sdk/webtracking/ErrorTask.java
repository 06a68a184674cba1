/*
 * When run, reports a failed response together with its description text to the error callback of
 * the listener held by the response handler's owner.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ErrorTask extends Task {
    private EventResponseHandler handler;
    private Response response;
    private String description;

    ErrorTask(EventResponseHandler handler, Response response, String description) {
        this.handler = handler;
        this.response = response;
        this.description = description;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventError(this.response, this.description);
    }
}
