package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

import java.util.List;

/**
 * A view listener that runs the script's first function when a view is added and the second when
 * one is removed, each with itself, the view and the captured arguments (createPairedListener):
 * in place when flagged, else off the main thread. The type is inferred from the pair of functions.
 */
final class ScriptViewListener implements ViewListener {
    private final Evaluator first;
    private final Evaluator second;
    private final List<Object> params;
    private final boolean inPlace;
    private final Environment env;
    private final WebEventTracker client;

    ScriptViewListener(WebViewMediaBridge bridge, Evaluator first, Evaluator second, List<Object> params,
                         boolean inPlace, Environment env, WebEventTracker client) {
        this.first = first;
        this.second = second;
        this.params = params;
        this.inPlace = inPlace;
        this.env = env;
        this.client = client;
    }

    @Override
    public final void viewAdded(View view) {
        WebViewMediaBridge.runScript(first, env, client, inPlace, params, this, view);
    }

    @Override
    public final void viewRemoved(View view) {
        WebViewMediaBridge.runScript(second, env, client, inPlace, params, this, view);
    }
}
