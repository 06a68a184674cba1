/*
 * A main-thread task for a restored connection: it records connected as true through
 * updateConnected, then calls notifyConnected on the same receiver.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ConnectedTask extends Task {
    private ConnectivityCheckTask parent;

    ConnectedTask(ConnectivityCheckTask check) {
        this.parent = check;
    }

    @Override
    public final void run() {
        ConnectivityReceiver.updateConnected(this.parent.owner, true);
        this.parent.owner.notifyConnected();
    }
}
