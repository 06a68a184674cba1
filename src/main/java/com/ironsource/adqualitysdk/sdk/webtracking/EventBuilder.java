package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the SDK's events off the main thread: each event gets its number in the session and the
 * device description, and goes to a {@link GeneratorListener} on the main thread.
 */
final class EventBuilder extends DeviceInfoJsonBuilder {

    interface GeneratorListener {
        void onEventGenerated(JSONObject event);
    }

    private int sequence;

    EventBuilder(Context context, SessionInfo deviceInfo) {
        super(context, deviceInfo);
    }

    void generate(String eventType, JSONObject data, JSONObject extra, boolean persist, GeneratorListener listener) {
        ThreadPoster.runOffMainThread(new BuildEventTask(this, eventType, data, extra, persist, listener));
    }

    void generateBatch(JSONArray events, boolean persist, GeneratorListener listener) {
        ThreadPoster.runOffMainThread(new ArrayEventTask(this, persist, events, listener));
    }

    /** A new session starts: numbering starts again. */
    static void resetSequence(EventBuilder builder) {
        synchronized (builder) {
            builder.sequence = 0;
        }
    }

    /** The number of the event being built. */
    static int sequenceOf(EventBuilder builder) {
        synchronized (builder) {
            return builder.sequence;
        }
    }

    /** The event is numbered: the next one gets the next number. */
    static void incrementSequence(EventBuilder builder) {
        synchronized (builder) {
            builder.sequence++;
        }
    }
}
