package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Small helpers of the reflection lookups. */
final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** True when no class names are given or the class's name is one of them. */
    static boolean isAccepted(Class<?> cls, List<String> classNames) {
        return classNames == null || classNames.isEmpty() || classNames.contains(cls.getName());
    }

    static Field[] concatFields(Field[] first, Field[] second) {
        Field[] result = new Field[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    static Method[] concatMethods(Method[] first, Method[] second) {
        Method[] result = new Method[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
