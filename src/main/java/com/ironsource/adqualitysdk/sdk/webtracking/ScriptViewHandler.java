/*
 * Passes each view event to the script by name, with the event's JSON, the view and the activity
 * as arguments, and uses the constructor's flag for every event alike. Show and resume share one
 * name, and hide and pause share another; click has its own. So the script gets the same call for
 * a show as for a resume, and for a hide as for a pause.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/** A view handler that runs the script's function for each event, on or off the main thread as flagged. */
final class ScriptViewHandler extends ViewEventHandler {
    private final WebEventTracker tracker;
    private final boolean onMainThread;

    ScriptViewHandler(WebEventTracker tracker, boolean onMainThread) {
        this.tracker = tracker;
        this.onMainThread = onMainThread;
    }

    /**
     * The arguments become a fixed-size list in the order given. For example, onHideWithData(p, v,
     * d, a) hands the script [p, v, d, a]: four items against the three of onHide, with the data
     * placed before the activity.
     */
    private void fire(String event, Object... args) {
        tracker.dispatchToHandler(event, onMainThread, false, Arrays.asList(args));
    }

    @Override
    public final void onShow(JSONObject param, View view, Activity activity) {
        fire(Keys.decryptedString40, param, view, activity);
    }

    @Override
    public final void onHide(JSONObject param, View view, Activity activity) {
        fire(Keys.decryptedString39, param, view, activity);
    }

    @Override
    public final void onClick(JSONObject param, View view, Activity activity) {
        fire(Keys.decryptedString43, param, view, activity);
    }

    @Override
    public final void onResume(JSONObject param, View view, Activity activity) {
        fire(Keys.decryptedString40, param, view, activity);
    }

    @Override
    public final void onPause(JSONObject param, View view, Activity activity) {
        fire(Keys.decryptedString39, param, view, activity);
    }

    @Override
    public final void onHideWithData(JSONObject param, View view, Object data, Activity activity) {
        fire(Keys.decryptedString39, param, view, data, activity);
    }

    @Override
    public final void onResumeWithData(JSONObject param, View view, Object data, Activity activity) {
        fire(Keys.decryptedString40, param, view, data, activity);
    }

    @Override
    public final void onPauseWithData(JSONObject param, View view, Object data, Activity activity) {
        fire(Keys.decryptedString39, param, view, data, activity);
    }
}
