/*
 * Sets the parent check's owner to disconnected, then calls its notifyDisconnected, so the flag is
 * already false during that call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class StillDisconnectedTask extends Task {
    private ConnectivityCheckTask parent;

    StillDisconnectedTask(ConnectivityCheckTask check) {
        this.parent = check;
    }

    @Override
    public final void run() {
        ConnectivityReceiver.updateConnected(this.parent.owner, false);
        this.parent.owner.notifyDisconnected();
    }
}
