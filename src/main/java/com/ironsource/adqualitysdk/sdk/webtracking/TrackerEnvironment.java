package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/** What a WebEventTracker runs in: the app's identity, the configured command and where its events go. */
public interface TrackerEnvironment {
    Context getAppContext();

    String getAppId();

    String getBundle();

    String getPlatform();

    String getVersion();

    EventCommand getCommand();

    Sender getSender();

    /** Takes the tracker's events to the back end. */
    interface Sender {
        void dispatch(BridgeInvoker hook);

        void sendStart(JSONObject data);

        void sendInit(JSONObject data);

        void sendReady(JSONObject data);

        void sendLoaded(JSONObject data);

        void sendVisible(JSONObject data);

        void sendHidden(JSONObject data);

        void sendClick(JSONObject data);

        void sendAction(JSONObject data);

        void sendClose(JSONObject data);

        void sendNamed(String name, JSONObject data);
    }
}
