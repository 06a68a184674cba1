/*
 * A main-thread task for a lost connection: it calls notifyDisconnected first and
 * updateConnected(false) after, the reverse of ConnectedTask's order.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ConnectionLostTask extends Task {
    private ConnectivityCheckTask parent;

    ConnectionLostTask(ConnectivityCheckTask check) {
        this.parent = check;
    }

    @Override
    public final void run() {
        this.parent.owner.notifyDisconnected();
        ConnectivityReceiver.updateConnected(this.parent.owner, false);
    }
}
