package com.ironsource.adqualitysdk.sdk.webtracking;

final class CallbackTask extends Task {
    private AdUnit.Callback callback;
    private String key;
    private EventDispatcher owner;

    CallbackTask(EventDispatcher eventDispatcher, String key, AdUnit.Callback callback) {
        this.owner = eventDispatcher;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A cleared map or unknown key skips the update; lookup happens at run time, not
        // construction.
        AdUnit adUnit=this.owner.adUnits!=null ? this.owner.adUnits.get(this.key) : null;
        if (adUnit != null) {
            adUnit.setCallback(this.callback);
        }
    }
}
