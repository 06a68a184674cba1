/*
 * Empties the dispatcher's ad-unit map and then sets it to null, after which the other tasks find
 * no unit and getAdToken returns null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ClearTask extends Task {
    private EventDispatcher owner;

    ClearTask(EventDispatcher eventDispatcher) {
        owner=eventDispatcher;
    }

    @Override
    public final void run() {
        this.owner.adUnits.clear();
        this.owner.adUnits = null;
    }
}
