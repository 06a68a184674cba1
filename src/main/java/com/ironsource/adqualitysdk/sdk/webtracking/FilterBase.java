/*
 * Holds settings shared by filters: requiredModifiers and excludedModifiers are bitmasks of
 * reflection modifiers, exact turns on the superclass walk and limit caps its depth. reset returns
 * each of them to zero or false.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public abstract class FilterBase extends ArgReader {
    protected int requiredModifiers;
    protected int excludedModifiers;
    protected int limit;
    protected boolean exact;

    protected void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        exact = false;
        limit = 0;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean isExact() {
        return exact;
    }

    public static abstract class BuilderBase extends ArgReader {
    }
}
