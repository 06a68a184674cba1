/*
 * Declares the callback type for a named method call with arguments and an invoke context.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

public interface CallHandler {
    Object call(String methodName, List<Object> args, InvokeContext context);
}
