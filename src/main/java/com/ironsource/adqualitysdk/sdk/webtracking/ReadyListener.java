/*
 * Connectivity listener that retries an ad load once the device connects.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ReadyListener implements ConnectivityListener {

    private LoadTask task;
    private AdRequest adRequest;
    private ResultCallback callback;

    ReadyListener(final LoadTask task, final AdRequest adRequest,
                  final ResultCallback callback) {
        this.task = task;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        // Unregisters itself before loading so a later connect event does not start a second load
        // of the same request.
        AdLoader.getController(task.loadListener.adLoader).getConnectivityMonitor().removeListener(this);
        AdLoader.load(task.loadListener.adLoader, adRequest, callback);
    }
}
