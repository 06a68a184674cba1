package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

/**
 * A task that runs the script's function with itself and the captured arguments
 * (createSecureHandler): in place when flagged, else off the main thread. The type is inferred:
 * ThreadModule takes a script's Task as it is.
 */
final class ScriptTask extends Task {
    private final boolean inPlace;
    private final Evaluator callback;
    private final Environment env;
    private final WebEventTracker client;
    private final List<Object> params;

    ScriptTask(WebViewMediaBridge bridge, boolean inPlace, Evaluator callback, Environment env,
                         WebEventTracker client, List<Object> params) {
        this.inPlace = inPlace;
        this.callback = callback;
        this.env = env;
        this.client = client;
        this.params = params;
    }

    @Override
    public final void execute() {
        WebViewMediaBridge.runScript(callback, env, client, inPlace, params, this);
    }
}
