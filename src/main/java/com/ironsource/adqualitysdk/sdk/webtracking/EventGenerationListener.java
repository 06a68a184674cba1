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
        AdQualityManager.access$31800(this.manager).record(jsonObject);
        AdQualityManager.access$30300(this.manager).postJson(AdQualityManager.access$30400(this.manager).buildUrl(AdQualityManager.access$30600(this.manager)), jsonObject, new EventResponseHandler(this));
    }
}
