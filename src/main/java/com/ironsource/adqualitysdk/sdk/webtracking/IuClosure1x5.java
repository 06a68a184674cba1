package com.ironsource.adqualitysdk.sdk.webtracking;

final class IuClosure1x5 extends Task {
    private IuClosure parent;

    IuClosure1x5(IuClosure closure) {
        this.parent = closure;
    }

    @Override
    public final void run() {
        ConnectivityReceiver.updateConnected(this.parent.owner, false);
        this.parent.owner.notifyDisconnected();
    }
}
