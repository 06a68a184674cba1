package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

/** Runs the script's function once a frame with itself and the captured arguments (createTaskHolder). */
final class ScriptFrameListener implements FrameListener {
    private final List<Object> extras;
    private final Evaluator callback;
    private final Environment env;
    private final WebEventTracker client;

    ScriptFrameListener(List<Object> extras, Evaluator callback, Environment env, WebEventTracker client) {
        this.extras = extras;
        this.callback = callback;
        this.env = env;
        this.client = client;
    }

    @Override
    public final void onFrame() {
        WebViewMediaBridge.runScript(callback, env, client, true, extras, this);
    }
}
