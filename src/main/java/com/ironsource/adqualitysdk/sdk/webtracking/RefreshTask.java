/*
 * Asks the manager to recheck when run; EventGeneratedListener passes one along with each
 * generated event.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class RefreshTask extends Task {
    private EventGeneratedListener listener;

    RefreshTask(EventGeneratedListener eventGeneratedListener) {
        this.listener = eventGeneratedListener;
    }

    @Override
    public final void run() {
        AdQualityManager.recheck(this.listener.manager);
    }
}
