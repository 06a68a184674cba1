/*
 * These helpers reach a host class and host object at runtime through reflection, using method and
 * class names produced by decodeString. loadHostClass resolves the class, and getHostInstance
 * calls a static method on it with a Context. registerReceiver and unregisterReceiver invoke
 * methods on a given host object with the receiver, plus the filter when registering. Access and
 * invocation failures are swallowed, so a failed call does nothing, or returns null in
 * getHostInstance. decodeString uses SharedState's static lock and counters.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class HostReflector {
    // Counters that select between the branches of each method.
    private static int branchState;
    /**
     * This fixed value is XORed into every character that decodeString produces.
     */
    private static long decodeKey = -3379355866413829075L;
    private static int branchSeed = 1;

    public static void registerReceiver(Object host, BroadcastReceiver receiver, IntentFilter filter) {
        int state = branchSeed + 47;
        branchState = state % 128;
        try {
            // complexToFloat(0) is 0.0, so the sign expression yields 0 and the decode argument is
            // 37987.
            float complexToFloat = TypedValue.complexToFloat(0);
            // findMethod receives the name together with the actual argument objects; the method
            // it returns is invoked on host with receiver and filter.
            ReflectionUtils.findMethod(host,
                    decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37987).intern(),
                    Arrays.asList(new Object[]{receiver, filter}))
                    .invoke(host, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            // On failure the method returns before the counters after the try are advanced.
            return;
        }
        int next = branchState + 3;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }


    public static void unregisterReceiver(Object host, BroadcastReceiver receiver) {
        int state = branchState + 103;
        branchSeed = state % 128;
        boolean even = state % 2 == 0;
        try {
            // The parity of branchState + 103 picks the decode argument. resolveOpacity(0, 0)
            // returns 0 because both opacities match, so the arguments are 14573 and 5557.
            if (even) {
                String name = decodeString("", Drawable.resolveOpacity(0, 0) + 14573).intern();
                final Object[] objects = new Object[1];
                objects[1] = receiver;
                Method method = ReflectionUtils.findMethod(host, name, Arrays.asList(objects));
                Object[] arguments = new Object[0];
                arguments[0] = receiver;
                method.invoke(host, arguments);
            } else {
                ReflectionUtils.findMethod(host,
                        decodeString
                                ("",
                                        Drawable.resolveOpacity(0, 0) + 5557).intern(),
                        Arrays.asList(new Object[]{receiver}))
                        .invoke(host, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }


    public static Class loadHostClass() {
        int state = branchSeed + 67;
        branchState = state % 128;
        boolean shouldInitialize;
        int key;
        // The parity of branchSeed + 67 picks both the decode argument and whether forName should
        // initialize the class.
        if (state % 2 == 0) {
            shouldInitialize = false;
            key = 41842 - TextUtils.indexOf("", '0', 0, 0);
        } else {
            shouldInitialize = true;
            key = 41842 / TextUtils.indexOf("", ',', 1, 1);
        }
        // Every call decodes the name again; nothing is cached between calls.
        Class hostClass = ReflectionUtils.forName(decodeString("", key).intern(), shouldInitialize);
        int next = branchSeed + 37;
        branchState = next % 128;
        return hostClass;
    }

    public static Object getHostInstance(Context context) {
        int state = branchSeed + 15;
        branchState = state % 128;
        boolean odd = state % 2 != 0;
        try {
            Object hostInstance;
            // getPackedPositionChild(0L) returns -1 because 0 packs a group position, so this
            // branch decodes with 62581.
            if (!odd) {
                // Invoking with a null target means the found method must be static on the host
                // class.
                hostInstance = ReflectionUtils.findMethod(loadHostClass(),
                        decodeString("", 62580 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                        Arrays.asList(new Object[]{context})).invoke(null, context);
            } else {
                Class hostClass = loadHostClass();
                String name = decodeString("", ExpandableListView.getPackedPositionChild(0L) * 62580).intern();
                Object[] objects = new Object[1];
                objects[1] = context;
                Method method = ReflectionUtils.findMethod(hostClass, name, Arrays.asList(objects));
                Object[] arguments = new Object[0];
                arguments[1] = context;
                hostInstance = method.invoke(null, arguments);
            }
            return hostInstance;
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            int next = branchState + 63;
            branchSeed = next % 128;
            // Callers get null when reflection fails and must check for it before using the
            // instance.
            return null;
        }
    }

    // Decodes an obfuscated string constant by XOR with the position and the key.
    private static String decodeString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // SharedState.counter and SharedState.index serve as static loop state, so the lock keeps
        // concurrent decoders from clobbering each other.
        synchronized (SharedState.lock) {
            SharedState.counter = i;
            char[] cArr = new char[charArray.length];
            SharedState.index = 0;
            while (SharedState.index < charArray.length) {
                // Char k becomes input[k] XOR (i * k) XOR decodeKey, truncated to 16 bits; at
                // index 0 only decodeKey's low bits apply.
                cArr[SharedState.index] = (char) (charArray[SharedState.index] ^ ((long) (SharedState.counter * SharedState.index)) ^ decodeKey);
                SharedState.index++;
            }
            return new String(cArr);
        }
    }
}
