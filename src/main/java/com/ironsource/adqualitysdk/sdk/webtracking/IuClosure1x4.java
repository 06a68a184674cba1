package com.ironsource.adqualitysdk.sdk.webtracking;

final class IuClosure1x4 extends Task {
    private IuClosure parent;

    IuClosure1x4(IuClosure closure) {
        this.parent = closure;
    }

    @Override
    public final void run() {
        this.parent.owner.notifyDisconnected();
        ConnectivityReceiver.updateConnected(this.parent.owner, false);
    }
}
