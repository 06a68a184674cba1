/*
 * Supplies the array of fields to consider for a given object.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field[] listFields(Object obj);
}
