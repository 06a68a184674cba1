package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Which decoder the configuration names for each tracked component. */
final class DecoderRegistry {
    private static final DecoderRegistry INSTANCE = new DecoderRegistry();
    private final Map<String, Key> decoders = new ConcurrentHashMap<>();

    static DecoderRegistry getInstance() {
        return INSTANCE;
    }

    void put(String component, Key key) {
        if (component != null) {
            decoders.put(component, key);
        }
    }

    /** A decoder's name as the configuration gives it. */
    static final class Key {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        static Key parse(String name) {
            return TextUtils.isEmpty(name) ? null : new Key(name);
        }
    }
}
