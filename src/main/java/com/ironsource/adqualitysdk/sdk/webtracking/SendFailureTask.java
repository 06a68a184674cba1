package com.ironsource.adqualitysdk.sdk.webtracking;

final class SendFailureTask extends Task {
    private final EventResponseHandler handler;
    private final Response response;
    private final int statusCode;
    private final String message;

    SendFailureTask(EventResponseHandler handler, Response response, int statusCode, String message) {
        this.handler = handler;
        this.response = response;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventError(this.response, this.statusCode + " " + this.message);
    }
}
