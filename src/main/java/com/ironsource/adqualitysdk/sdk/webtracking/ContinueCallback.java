/*
 * Resumes a deferred report once connectivity returns: it first removes itself from the reporter's
 * receiver, then calls sendRequest again with the listener and provider it saved.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ContinueCallback implements ConnectivityListener {

    private ReportTask queue;
    private Listener listener;
    private EventReporter.Provider provider;

    ContinueCallback(final ReportTask queue, final Listener listener, final EventReporter.Provider provider) {
        this.queue = queue;
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public final void onConnected() {
        queue.reporter.sender.removeListener(this);
        queue.reporter.sendRequest(listener, provider);
    }
}
