package com.ironsource.adqualitysdk.sdk.webtracking;

final class IuClosure1x1 extends Task {
    private IuClosure parent;

    IuClosure1x1(IuClosure closure) {
        this.parent = closure;
    }

    @Override
    public final void run() {
        ConnectivityReceiver.updateConnected(this.parent.owner, true);
        this.parent.owner.notifyConnected();
    }
}
