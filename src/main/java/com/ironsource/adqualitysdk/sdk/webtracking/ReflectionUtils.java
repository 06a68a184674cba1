package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// Helpers for the reflective lookups of the script's function tables.
final class ReflectionUtils {
    private ReflectionUtils() {
    }

    // True when no class names are given or the class's name is one of them.
    static boolean isAccepted(Class<?> cls, List<String> classNames) {
        return classNames == null || classNames.isEmpty() || classNames.contains(cls.getName());
    }

    static Method[] concatMethods(Method[] first, Method[] second) {
        Method[] all = new Method[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    static Field[] concatFields(Field[] first, Field[] second) {
        Field[] all = new Field[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
