package com.ironsource.adqualitysdk.sdk.webtracking;

final class SendSuccessTask extends Task {
    private final EventResponseHandler handler;
    private final Response response;

    SendSuccessTask(EventResponseHandler handler, Response response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        this.handler.owner.listener.onEventSent(this.response);
    }
}
