/*
 * Pairs a reflected field with a value of type T.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;

public interface FieldValue<T> {
    Field getField();

    T getValue();
}
