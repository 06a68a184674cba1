package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * A broadcast receiver that runs the script's function with itself, the context, the intent and
 * the captured arguments (createWebViewHandler): in place when flagged, else off the main thread.
 * The type is inferred: AndroidFunctions.registerReceiver takes a script's BroadcastReceiver and
 * nothing else makes one.
 */
final class ScriptBroadcastReceiver extends BroadcastReceiver {
    private final List<Object> params;
    private final boolean inPlace;
    private final Evaluator callback;
    private final Environment env;
    private final WebEventTracker client;

    ScriptBroadcastReceiver(WebViewMediaBridge bridge, List<Object> params, boolean inPlace, Evaluator callback,
                         Environment env, WebEventTracker client) {
        this.params = params;
        this.inPlace = inPlace;
        this.callback = callback;
        this.env = env;
        this.client = client;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WebViewMediaBridge.runScript(callback, env, client, inPlace, params, this, context, intent);
    }
}
