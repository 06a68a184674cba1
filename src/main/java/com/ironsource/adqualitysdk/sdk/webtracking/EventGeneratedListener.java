/*
 * Saves each generated event to the manager's event store, then dispatches it through the manager
 * together with a RefreshTask that requests a recheck.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

class EventGeneratedListener implements EventBuilder.GeneratorListener {
    final AdQualityManager manager;

    EventGeneratedListener(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        AdQualityManager.eventsOf(this.manager).save(jSONObject);
        AdQualityManager.dispatchEvent(this.manager, jSONObject, new RefreshTask(this));
    }
}
