/*
 * Adapts the untyped ViewEventReceiver callbacks into typed hooks: each handle method casts its
 * view argument to View and its activity argument to Activity, then calls the matching on method.
 * Subclasses override only the hooks they need, since every hook's body is empty and the event is
 * otherwise ignored.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventHandler implements ViewEventReceiver {
    @Override
    public void handleResume(JSONObject eventDescription, Object view, Object activity) {
        // A null argument passes through the cast unchanged, but an argument of any other type
        // throws ClassCastException before the hook runs.
        onResume(eventDescription, (View) view, (Activity) activity);
    }

    @Override
    public void handleClick(JSONObject eventDescription, Object view, Object activity) {
        onClick(eventDescription, (View) view, (Activity) activity);
    }

    @Override
    public void handlePause(JSONObject eventDescription, Object view, Object activity) {
        onPause(eventDescription, (View) view, (Activity) activity);
    }

    @Override
    public void handleShow(JSONObject eventDescription, Object view, Object activity) {
        onShow(eventDescription, (View) view, (Activity) activity);
    }

    @Override
    public void handleHide(JSONObject eventDescription, Object view, Object activity) {
        onHide(eventDescription, (View) view, (Activity) activity);
    }

    @Override
    public void handleResumeWithData(JSONObject eventDescription, Object view, Object data, Object activity) {
        // The data argument is forwarded uncast as Object, so the hook must check its type itself.
        onResumeWithData(eventDescription, (View) view, data, (Activity) activity);
    }

    @Override
    public void handlePauseWithData(JSONObject eventDescription, Object view, Object data, Object activity) {
        onPauseWithData(eventDescription, (View) view, data, (Activity) activity);
    }

    @Override
    public void handleHideWithData(JSONObject eventDescription, Object view, Object data, Object activity) {
        onHideWithData(eventDescription, (View) view, data, (Activity) activity);
    }

    /**
     * Empty by default, so a subclass that does not override this hook drops show events silently.
     */
    public void onShow(JSONObject eventDescription, View view, Activity activity) {
    }

    public void onHide(JSONObject eventDescription, View view, Activity activity) {
    }

    public void onHideWithData(JSONObject eventDescription, View view, Object data, Activity activity) {
    }

    public void onClick(JSONObject eventDescription, View view, Activity activity) {
    }

    public void onResume(JSONObject eventDescription, View view, Activity activity) {
    }

    public void onResumeWithData(JSONObject eventDescription, View view, Object data, Activity activity) {
    }

    public void onPause(JSONObject eventDescription, View view, Activity activity) {
    }

    public void onPauseWithData(JSONObject eventDescription, View view, Object data, Activity activity) {
    }

}
