package com.ironsource.adqualitysdk.sdk.webtracking;

final class ConnectionLostTask extends Task {
    private ConnectivityCheckTask parent;

    ConnectionLostTask(ConnectivityCheckTask closure) {
        this.parent = closure;
    }

    @Override
    public final void run() {
        this.parent.owner.notifyDisconnected();
        ConnectivityReceiver.updateConnected(this.parent.owner, false);
    }
}
