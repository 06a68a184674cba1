package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Settings read from the JSON of a {@link SettingsSource}; empty while it has none. */
abstract class JsonSettings {
    private SettingsSource source;

    final void setSource(SettingsSource source) {
        this.source = source;
    }

    final JSONObject getJson() {
        JSONObject json = source != null ? source.getJson() : null;
        return json != null ? json : new JSONObject();
    }
}
