package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.Arrays;
import java.util.List;

/**
 * The function tables that a script's call goes to when no configured function has its name: the
 * first table that defines the name answers; a name that no table has is an error of the script.
 */
final class FunctionTables implements MethodHandler {
    private final List<ArgReader> tables;

    FunctionTables(ArgReader... tables) {
        this.tables = Arrays.asList(tables);
    }

    @Override
    public Object handle(WebEventTracker tracker, String methodName, List<Object> args, Environment environment) {
        for (ArgReader table : tables) {
            if (table.defines(methodName)) {
                return table.handle(tracker, methodName, args, environment);
            }
        }
        throw new IllegalArgumentException(methodName);
    }
}
