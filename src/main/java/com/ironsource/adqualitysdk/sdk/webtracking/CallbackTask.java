/*
 * Runs one of two deferred actions, chosen by constructor: it either signals a cache done callback
 * or attaches an ad unit callback to the ad unit a dispatcher holds under a key.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class CallbackTask extends Task {
    private CacheManager.DoneCallback callback;
    private AdUnit.Callback adUnitCallback;
    private String key;
    private EventDispatcher owner;

    CallbackTask(CacheManager.DoneCallback doneCallback) {
        this.callback = doneCallback;
    }

    CallbackTask(EventDispatcher eventDispatcher, String key, AdUnit.Callback callback) {
        this.owner = eventDispatcher;
        this.key = key;
        this.adUnitCallback = callback;
    }

    @Override
    public final void run() {
        // owner is null only in the done-callback form, so its absence selects that path.
        if (this.owner == null) {
            this.callback.onDone();
            return;
        }
        // A missing map or an unknown key leaves nothing to update, and the callback is dropped
        // without an error.
        AdUnit adUnit=this.owner.adUnits!=null ? this.owner.adUnits.get(this.key) : null;
        if (adUnit != null) {
            adUnit.setCallback(this.adUnitCallback);
        }
    }
}
