/*
 * Main-thread task that ReportTask posts after a non-null response, handing that response to the
 * listener's onEventSent.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class SuccessTask extends Task {

    private Listener callback;
    private Response result;

    SuccessTask(final Listener callback, final Response result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() throws Exception {
        callback.onEventSent(result);
    }
}
