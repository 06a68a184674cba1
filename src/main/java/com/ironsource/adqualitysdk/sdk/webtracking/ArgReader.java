package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

// A table of script functions: a call from the script runs the public method of the same name, which
// takes what it needs of the tracker, the arguments and the caller's scope; argument readers for its methods.
public abstract class ArgReader implements MethodHandler {

    @Override
    public Object handle(WebEventTracker tracker, String methodName, List<Object> args, Environment environment) {
        Method method = find(methodName);
        if (method == null) {
            throw new IllegalArgumentException(methodName);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = types[i] == WebEventTracker.class ? tracker : types[i] == List.class ? args : environment;
        }
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : this, values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // True when the table has a script function of that name.
    public final boolean defines(String methodName) {
        return find(methodName) != null;
    }

    // The public method of that name that takes only the tracker, the arguments and the caller's scope.
    private Method find(String methodName) {
        for (Method method : getClass().getMethods()) {
            if (!method.getName().equals(methodName) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            boolean fits = true;
            for (Class<?> type : method.getParameterTypes()) {
                fits &= type == WebEventTracker.class || type == List.class || type == Environment.class;
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    // The argument at index as the given type; a number is converted to the numeric type asked for.
    public static <T> T arg(List<Object> args, int index, Class<T> type) {
        Object value = args.get(index);
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = Integer.valueOf(number.intValue());
            } else if (type == Long.class) {
                value = Long.valueOf(number.longValue());
            } else if (type == Double.class) {
                value = Double.valueOf(number.doubleValue());
            }
        }
        return type.cast(value);
    }

    public static <T> T read(List<Object> args, int index, Class<T> type) {
        return arg(args, index, type);
    }

    public static <T> T readArg(List<Object> args, int index, Class<T> type) {
        return arg(args, index, type);
    }

    public static <T> T get(List<Object> args, int index, Class<T> type) {
        return arg(args, index, type);
    }

    public static boolean isArg(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    public static boolean isOfType(List<Object> args, int index, Class<?> type) {
        return isArg(args, index, type);
    }

    // The arguments from index on, as a new list.
    public static List<Object> rest(List<Object> args, int index) {
        return new ArrayList<>(args.subList(Math.min(index, args.size()), args.size()));
    }

    public static List<Object> sublist(List<Object> args, int index) {
        return rest(args, index);
    }
}
