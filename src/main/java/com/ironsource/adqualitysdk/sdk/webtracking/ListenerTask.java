/*
 * Sets a listener on the ad unit the dispatcher holds under a key, looked up when the task runs;
 * if ClearTask has nulled the map or the key is unknown, nothing happens.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ListenerTask extends Task {
    private AdUnit.Listener callback;
    private String key;
    private EventDispatcher owner;

    ListenerTask(EventDispatcher eventDispatcher, String key, AdUnit.Listener callback) {
        this.owner = eventDispatcher;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdUnit adUnit=this.owner.adUnits!=null ? this.owner.adUnits.get(this.key) : null;
        if (adUnit != null) {
            adUnit.setListener(this.callback);
        }
    }
}
