/*
 * Wraps an object behind a java.lang.reflect dynamic proxy so each interface call first goes to a
 * ProxyCallback and is then forwarded to the wrapped object. newProxy builds the proxy around a
 * ProxyHandler that holds the target and the callback, and isProxy recognises these proxies by the
 * extra ProxyMarker interface. Inside the handler, one method name, matched by hash and by a
 * decoded string, returns the wrapped object itself instead of being forwarded. Errors from the
 * callback or that lookup go to ErrorReporter.report rather than to the caller, while exceptions
 * from the target propagate.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class ProxyUtils {
    public static Object newProxy(Class<?> clazz, Object base, ProxyCallback callback) {
        // Uses the calling thread's context class loader, so clazz must be visible from it; adding
        // ProxyMarker to the interface list is what lets isProxy tell these proxies apart from
        // other dynamic proxies.
        return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                new Class[]{clazz, ProxyMarker.class},
                new ProxyHandler(base, callback));
    }

    public static boolean isProxy(Object obj) {
        // Both checks are needed: isProxyClass alone would accept dynamic proxies made by other
        // code, and instanceof alone would accept an ordinary class implementing ProxyMarker; null
        // fails at once.
        if (obj != null && Proxy.isProxyClass(obj.getClass()) && obj instanceof ProxyMarker) {
            return true;
        } else {
            return false;
        }
    }

    static final class ProxyHandler implements InvocationHandler {

        private static char key1 = '\u96a4';
        private static int branchIndex;
        private static int branchCounter = 1;
        private static char key0 = '\u15de';
        private static char key2 = '\u2d97';
        private static char key3 = '\u9d99';

        /**
         * The wrapped object; it may be null, and then only methods declared by Object get a real
         * answer from invoke.
         */
        private Object target;
        private ProxyCallback listener;

        ProxyHandler(Object target, ProxyCallback listener) {
            this.target = target;
            this.listener = listener;
        }

        /**
         * Reads the input as pairs of chars and undoes a 16-round mix on each pair, each round
         * subtracting from one half a value built from the other half shifted left by 4 and right
         * by 5, a running sum and two of the four static key chars; the result is cut to length
         * chars. The lock guards ProxyDecodeState.index, a static position shared by all callers,
         * so concurrent decodes cannot interleave.
         */
        private static String decodeString(String str, int length) {
            char[] input = str != null ? str.toCharArray() : null;
            synchronized (ProxyDecodeState.lock) {
                char[] output = new char[input.length];
                ProxyDecodeState.index = 0;
                char[] pair = new char[2];
                while (ProxyDecodeState.index < input.length) {
                    int index = ProxyDecodeState.index;
                    pair[0] = input[index];
                    pair[1] = input[index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + key0) ^ ((pair[0] >>> 5) + key1);
                        pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + key2) ^ ((pair[1] >>> 5) + key3);
                        sum -= 40503;
                    }
                    int outIndex = ProxyDecodeState.index;
                    output[outIndex] = pair[0];
                    output[outIndex + 1] = pair[1];
                    ProxyDecodeState.index = outIndex + 2;
                }
                return new String(output, 0, length);
            }
        }

        private Object getTarget() {
            int step = branchCounter + 93;
            int step2 = branchIndex = step % 128;
            Object obj = target;
            int step3 = step2 + 119;
            branchCounter = step3 % 128;
            return obj;
        }

        /**
         * Returns the target only when the method name equals the same decoded name
         * isSpecialMethod checks; a null method or any other name gives null.
         */
        private Object resolveTarget(Method method) {
            int step = branchIndex + 101;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                // always throws a NullPointerException
                ((Object) null).hashCode();
                if (method == null) {
                    return null;
                }
            } else if (method == null) {
                return null;
            }
            int step2 = branchIndex + 93;
            branchCounter = step2 % 128;
            String name = method.getName();
            // Comparing the int hash first skips the string decode for nearly every name, and
            // equals still decides because different names can share a hash.
            if (name.hashCode() == 1622498214 && name.equals(decodeString("", TextUtils.lastIndexOf("", '0') + 21).intern())) {
                int step3 = branchCounter + 13;
                branchIndex = step3 % 128;
                return getTarget();
            }
            return null;
        }

        /**
         * Takes one of three paths: the special accessor returns the wrapped target, a present
         * target gets the callback and then the real call, and a missing target answers only
         * Object's methods on the handler itself.
         */
        @Override
        public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
            int step = branchIndex + 83;
            branchCounter = step % 128;
            boolean special;
            if (step % 2 == 0) {
                special = isSpecialMethod(method);
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            } else {
                special = isSpecialMethod(method);
            }
            // The accessor path neither notifies the listener nor reaches the target; if the
            // lookup throws, the error is reported with the method name and the caller gets null.
            if (special) {
                Object result;
                try {
                    result = resolveTarget(method);
                } catch (Throwable t) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ErrorReporter.report(decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10).intern(), decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 30).intern() + method.getName(), t, true);
                    return null;
                }
                int step2 = branchCounter + 85;
                branchIndex = step2 % 128;
                return result;
            }
            try {
                // The listener runs before the target, so it sees the call even when the target
                // later throws; its own failure is reported with the target's toString and the
                // method name, then swallowed so the forwarded call still happens.
                listener.onInvoke(obj, method, args);
            } catch (Throwable t2) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String tag = decodeString("", 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
                StringBuilder builder = new StringBuilder().append(decodeString("", 23 - Color.blue(0)).intern());
                Object current = target;
                ErrorReporter.report(tag, builder.append(current != null ? current.toString() : decodeString("", 4 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(decodeString("", 8 - Color.green(0)).intern()).append(method.getName()).toString(), t2, true);
            }
            Object current = target;
            if (current != null) {
                try {
                    // Reflection wraps whatever the target throws in InvocationTargetException;
                    // rethrowing the cause gives the proxy's caller the same exception a direct
                    // call would.
                    return method.invoke(current, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // With no target, methods of the proxied interface do nothing and return null.
            if (!Object.class.equals(method.getDeclaringClass())) {
                return null;
            }
            int step2 = branchCounter + 125;
            branchIndex = step2 % 128;
            if (step2 % 2 == 0) {
                // equals, hashCode and toString run on the handler, with proxy arguments swapped
                // for their handlers, so proxy.equals(otherProxy) becomes
                // handler.equals(otherHandler).
                return method.invoke(this, unwrapProxies(args));
            }
            Object result = method.invoke(this, unwrapProxies(args));
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            return result;
        }

        private static boolean isSpecialMethod(Method method) {
            String name = method.getName();
            if (name.hashCode() == 1622498214 && name.equals(decodeString("", 20 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                int step = branchIndex + 37;
                branchCounter = step % 128;
            } else {
                return false;
            }
            int step2 = branchIndex + 87;
            branchCounter = step2 % 128;
            if (step2 % 2 == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            return true;
        }

        /**
         * Returns a new array in which each element that is any dynamic proxy is replaced by its
         * InvocationHandler and other elements are kept; a null element makes getClass throw,
         * which is reported, and the original array comes back. A null array is returned as is.
         */
        private static Object[] unwrapProxies(Object[] array) {
            if (array != null) {
                try {
                    List<Object> list = new ArrayList<>();
                    int length = array.length;
                    for (int i = 0; i < length; i++) {
                        int step = branchIndex + 5;
                        branchCounter = step % 128;
                        Object item = array[i];
                        if (step % 2 == 0) {
                            boolean proxyClass = Proxy.isProxyClass(item.getClass());
                            // always throws a NullPointerException
                            int nullLength = ((Object[]) null).length;
                            if (!proxyClass) {
                                list.add(item);
                                continue;
                            }
                        } else if (!Proxy.isProxyClass(item.getClass())) {
                            list.add(item);
                            continue;
                        }
                        list.add(Proxy.getInvocationHandler(item));
                        int step2 = branchCounter + 105;
                        branchIndex = step2 % 128;
                    }
                    return list.toArray();
                } catch (Throwable t) {
                    ErrorReporter.report(decodeString("", 10 - TextUtils.getTrimmedLength("")).intern(), decodeString("", 29 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), t, true);
                }
            }
            return array;
        }
    }

    /**
     * Receives the proxy, the called method and its raw arguments before the wrapped object runs;
     * anything it throws is reported, not propagated.
     */
    public interface ProxyCallback {
        void onInvoke(Object obj, Method method, Object[] args);
    }
}
