package com.ironsource.adqualitysdk.sdk.webtracking;

final class SendErrorTask extends Task {
    private final EventResponseHandler handler;
    private final Response response;
    private final String message;

    SendErrorTask(EventResponseHandler handler, Response response, String message) {
        this.handler = handler;
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventError(this.response, this.message);
    }
}
