/*
 * A Task that tells one ListenerRegistry callback that access was denied, on whatever thread runs
 * it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class AccessDeniedTask extends Task {
    private final ListenerRegistry.Callback callback;

    AccessDeniedTask(ListenerRegistry.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onAccessDenied();
    }
}
