package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tells the tracker's function of the given name about each call on a proxy (createReflectiveProxy):
 * it gets the proxy, the method's name and the call's arguments, in place when superCall is set,
 * else off the main thread.
 */
final class ScriptProxyCallback implements ProxyUtils.ProxyCallback {
    private final String name;
    private final boolean superCall;
    private final WebEventTracker client;

    ScriptProxyCallback(WebViewMediaBridge bridge, String name, boolean superCall, WebEventTracker client) {
        this.name = name;
        this.superCall = superCall;
        this.client = client;
    }

    @Override
    public final void onInvoke(Object obj, Method method, Object[] args) {
        Evaluator handler = client.findHandler(name);
        if (handler != null) {
            List<Object> callArgs = args != null ? Arrays.asList(args) : new ArrayList<Object>();
            WebViewMediaBridge.runScript(handler, client.getJsInterface(), client, superCall, callArgs, obj, method.getName());
        }
    }
}
