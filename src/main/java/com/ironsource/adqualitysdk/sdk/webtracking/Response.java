package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class Response {

    private String payload;
    private long timestamp;
    private EventInfo info;

    /**
     * Constructs a response with the specified payload.
     *
     * @param payload   JSON response payload
     * @param timestamp the timestamp of the response
     */
    public Response(final String payload, final int code, final String message,
                    final long timestamp) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.info = new EventInfo(code, message);
    }

    /**
     * Returns the raw JSON payload of the response.
     *
     * @return the raw JSON payload
     */
    public String getPayload() {
        return payload;
    }

    /**
     * @return the timestamp of the response
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the JSON payload of the response.
     *
     * @return the JSON payload
     */
    public JSONObject getPayloadJson() throws JSONException {
        if (!TextUtils.isEmpty(payload)) {
            return new JSONObject(payload);
        }
        return new JSONObject();
    }

    public EventInfo getInfo() {
        return info;
    }

    public static final class EventInfo {

        private int code;
        private String text;

        public EventInfo(final int code, final String text) {
            this.code = code;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getCode() {
            return code;
        }
    }
}
