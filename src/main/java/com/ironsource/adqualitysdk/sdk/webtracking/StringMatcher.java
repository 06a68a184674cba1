/*
 * A ClassMatcher that accepts a FieldValue only when its value is a String instance, so a null
 * value is rejected.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class StringMatcher
implements ClassMatcher {
    StringMatcher() {
    }

    @Override
    public final boolean matches(FieldValue fieldValue) {
        return fieldValue.getValue() instanceof String;
    }
}
