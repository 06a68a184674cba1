package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * What the manager's trackers run in: the app and the SDK they belong to, and the sender that
 * makes what they send events of the manager, each passed first through the scripts' hooks.
 */
final class TrackerHost implements TrackerEnvironment, TrackerEnvironment.Sender {
    private final AdQualityManager manager;
    private final Context context;
    private final String appKey;
    private final List<BridgeInvoker> hooks = new CopyOnWriteArrayList<>();

    TrackerHost(AdQualityManager manager, Context context, String appKey) {
        this.manager = manager;
        this.context = context;
        this.appKey = appKey;
    }

    @Override
    public Context getAppContext() {
        return context;
    }

    @Override
    public String getAppId() {
        return appKey;
    }

    @Override
    public String getBundle() {
        return context.getPackageName();
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public String getVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    /** No configuration sets a command yet (its keys would be hidden ones). */
    @Override
    public EventCommand getCommand() {
        return null;
    }

    @Override
    public Sender getSender() {
        return this;
    }

    @Override
    public void dispatch(BridgeInvoker hook) {
        hooks.add(hook);
    }

    // Start and init go under the sender's own names; the others under the names the tracker read them by.
    @Override
    public void sendStart(JSONObject data) {
        sendNamed("start", data);
    }

    @Override
    public void sendInit(JSONObject data) {
        sendNamed("init", data);
    }

    @Override
    public void sendReady(JSONObject data) {
        sendNamed(Keys.decryptedString41, data);
    }

    @Override
    public void sendLoaded(JSONObject data) {
        sendNamed(Keys.decryptedString42, data);
    }

    @Override
    public void sendVisible(JSONObject data) {
        sendNamed(Keys.decryptedString40, data);
    }

    @Override
    public void sendHidden(JSONObject data) {
        sendNamed(Keys.decryptedString39, data);
    }

    @Override
    public void sendClick(JSONObject data) {
        sendNamed(Keys.decryptedString43, data);
    }

    @Override
    public void sendAction(JSONObject data) {
        sendNamed(Keys.decryptedString45, data);
    }

    @Override
    public void sendClose(JSONObject data) {
        sendNamed(Keys.decryptedString44, data);
    }

    @Override
    public void sendNamed(String name, JSONObject data) {
        for (BridgeInvoker hook : hooks) {
            data = hook.invoke(name, data);
        }
        manager.sendEvent(name, data);
    }
}
