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

    /**
     * The public method of that name that takes the given arguments: an instance method of the
     * target's class, or a static one when the target is a class. Null when there is none.
     */
    static Method findMethod(Object target, String name, List<Object> args) {
        if (target == null) {
            return null;
        }
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != args.size()) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                Object arg = args.get(i);
                fits = arg == null ? !types[i].isPrimitive() : types[i].isInstance(arg);
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    /** The class of that name, or null when the app doesn't have it. */
    static Class<?> forName(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectionUtils.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
