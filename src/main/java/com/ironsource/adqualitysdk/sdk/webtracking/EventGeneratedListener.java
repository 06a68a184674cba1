package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

class EventGeneratedListener implements EventBuilder.GeneratorListener {
    final AdQualityManager manager;

    EventGeneratedListener(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        AdQualityManager.access$31800(this.manager).save(jSONObject);
        AdQualityManager.access$32100(this.manager, jSONObject, new RefreshTask(this));
    }
}
