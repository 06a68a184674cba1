/*
 * Handlers that a tracked view's events are delivered to, one per event kind; resume, pause and
 * hide each have a second form whose extra data argument comes before the activity.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/** Gets the events of a tracked view: the event's description, the view and its activity. */
interface ViewEventReceiver {
    /**
     * View and activity are typed Object, so implementers cast them themselves.
     */
    void handleResume(JSONObject eventDescription, Object view, Object activity);

    void handleClick(JSONObject eventDescription, Object view, Object activity);

    void handlePause(JSONObject eventDescription, Object view, Object activity);

    void handleShow(JSONObject eventDescription, Object view, Object activity);

    void handleHide(JSONObject eventDescription, Object view, Object activity);

    void handleResumeWithData(JSONObject eventDescription, Object view, Object data, Object activity);

    void handlePauseWithData(JSONObject eventDescription, Object view, Object data, Object activity);

    void handleHideWithData(JSONObject eventDescription, Object view, Object data, Object activity);
}
