/*
 * Keeps a static pool so that equal strings passed to intern come back as one shared instance: the
 * first one seen.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> pool = new HashMap<>();

    public static String intern(String str) {
        String str2 = pool.get(str);
        if (str2 == null) {
            pool.put(str, str);
        } else {
            str = str2;
        }
        return str;
    }
}
