/*
 * Each listener callback here has an empty body, so any event passed in is dropped. BaseTracker
 * falls back to this reporter while no delegate is set, which lets its report methods forward
 * every event without checking for null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * Implements the raw listener type, so one instance fits any type arguments.
 */
final class NoOpEventReporter implements TrackedViewListener {
    @Override
    public final void reportClick(JSONObject data, Object source, Object extra, Object target) {
    }

    @Override
    public final void reportClose(JSONObject data, Object source, Object target) {
    }

    @Override
    public final void reportError(JSONObject data, Object source, Object target) {
    }

    @Override
    public final void reportImpression(JSONObject data, Object source, Object extra, Object target) {
    }

    @Override
    public final void reportLoad(JSONObject data, Object source, Object target) {
    }

    @Override
    public final void reportScroll(JSONObject data, Object source, Object target) {
    }

    @Override
    public final void reportTouch(JSONObject data, Object source, Object extra, Object target) {
    }

    @Override
    public final void reportVisibility(JSONObject data, Object source, Object target) {
    }
}
