/*
 * Predicate that decides whether a given FieldValue matches.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public interface ClassMatcher {
    boolean matches(FieldValue fieldValue);
}
