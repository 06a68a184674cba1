/*
 * Attaches stored call data to the ad unit that the dispatcher holds under a key, looking the unit
 * up only when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class AttachTask extends Task {
    private CallParams data;
    private boolean force;
    private String key;
    private EventDispatcher owner;

    AttachTask(EventDispatcher eventDispatcher, String key, CallParams adCallData, boolean force) {
        this.owner = eventDispatcher;
        this.key = key;
        this.data = adCallData;
        this.force = force;
    }

    @Override
    public final void run() {
        // After ClearTask has nulled the map, or when the key was never registered, the task does
        // nothing.
        AdUnit adUnit=this.owner.adUnits!=null ? this.owner.adUnits.get(this.key) : null;
        if (adUnit != null) {
            adUnit.attach(this.data);
        }
    }
}
