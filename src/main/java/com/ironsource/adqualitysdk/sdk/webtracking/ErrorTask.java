package com.ironsource.adqualitysdk.sdk.webtracking;

final class ErrorTask extends Task {
    private EventResponseHandler handler;
    private Response response;
    private String description;

    ErrorTask(EventResponseHandler eventResponseHandler, Response response2, String str) {
        this.handler = eventResponseHandler;
        this.response = response2;
        this.description = str;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventError(this.response, this.description);
    }
}
