/*
 * Receives each generated payload, records it in the manager's event store, and posts it as JSON
 * to the URL built from the manager's events path. The array and list fields are read by
 * EventResponseHandler through its owner reference: it logs the array and drops the list entries
 * on success.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventGenerationListener implements EventBuilder.GeneratorListener {
    final AdQualityManager manager;
    final JSONArray array;
    final List list;
    final Listener listener;

    EventGenerationListener(AdQualityManager adQualityManager, JSONArray jsonArray, List list, Listener listener) {
        this.manager = adQualityManager;
        this.array = jsonArray;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onEventGenerated(JSONObject jsonObject) {
        AdQualityManager.eventsOf(this.manager).record(jsonObject);
        AdQualityManager.reporterOf(this.manager).postJson(AdQualityManager.urlBuilderOf(this.manager).buildUrl(AdQualityManager.eventsPathOf(this.manager)), jsonObject, new EventResponseHandler(this));
    }
}
