package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;

/** Reads configuration values that a class keeps in static fields. */
public final class ConfigStore {

    /** The value of the class's static field of that name, as a string. */
    public final String getStaticValue(Class<?> cls, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = cls.getDeclaredField(fieldName);
        field.setAccessible(true);
        Object value = field.get(null);
        return value != null ? value.toString() : null;
    }
}
