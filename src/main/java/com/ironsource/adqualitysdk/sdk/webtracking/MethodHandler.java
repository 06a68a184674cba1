/*
 * Declares the callback type for a named method call on a tracker, with arguments and an
 * environment.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

public interface MethodHandler {
    Object handle(WebEventTracker tracker, String methodName, List<Object> args, Environment environment);
}
