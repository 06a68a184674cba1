/*
 * Callback set for a tracked view with eight report methods, each taking the event's JSON data,
 * the view and its host; click, impression and touch also carry an untyped extra value.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Hears what a tracked view of kind K does, in its host T. */
public interface TrackedViewListener<K, T> {
    void reportLoad(JSONObject data, K source, T target);

    void reportClick(JSONObject data, K source, Object extra, T target);

    void reportImpression(JSONObject data, K source, Object extra, T target);

    void reportVisibility(JSONObject data, K source, T target);

    void reportError(JSONObject data, K source, T target);

    void reportScroll(JSONObject data, K source, T target);

    void reportTouch(JSONObject data, K source, Object extra, T target);

    void reportClose(JSONObject data, K source, T target);
}
