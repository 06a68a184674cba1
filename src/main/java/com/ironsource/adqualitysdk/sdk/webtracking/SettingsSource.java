package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Hands settings the JSON they read, as it stands now. */
interface SettingsSource {
    JSONObject getJson();
}
