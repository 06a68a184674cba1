/*
 * Reads a named on/off setting from a JSON object: a name plus enabled and active booleans, each
 * stored under a key that decode builds. The constructor has no null check, so object must be
 * non-null. The getters return the stored fields and advance the static sequence and lastSequence
 * counters, which all instances share and which wrap to 0..127.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class NamedFlag {
    // Counters driving the integrity traps below.
    private static int sequence = 1;

    private static int lastSequence;

    /**
     * keyChar, keyInt and keyLong are XORed into every decoded char; keyChar and keyLong keep
     * their default of 0.
     */
    private static char keyChar;

    private static int keyInt = 1768274986;

    private static long keyLong;

    private String name;

    private boolean active;

    private boolean enabled;

    public NamedFlag(JSONObject object) {
        enabled = object.optBoolean(decode("\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "", ViewConfiguration.getFadingEdgeLength() >> 16, "").intern());

        active = object.optBoolean(decode("\0\0\0\0", (char) TextUtils.getOffsetBefore("", 0),
                "", (ViewConfiguration.getLongPressTimeout() >> 16) - 1845355360, "").intern());

        // The looked-up name passes through StringInterner.intern before it is stored; optString
        // yields an empty string when the key is absent.
        name = StringInterner.intern(object.optString(decode("\0\0\0\0", (char) (51953 - KeyEvent.normalizeMetaState(0)),
                "", TextUtils.lastIndexOf("", '0') + 1, "").intern()));
    }

    public final String getName() {
        int i = sequence + 45;
        lastSequence = i % 128;
        String val = name;
        // Example: with sequence 1, i is 46, which is even, so the call on the null reference is
        // skipped; an odd sum would throw NullPointerException.
        if (i % 2 != 0) {
            ((NamedFlag) null).superHashCode();
        }
        return val;
    }

    public final boolean isEnabled() {
        int i = lastSequence + 53;
        int next = sequence = i % 128;
        boolean res = enabled;
        int following = next + 13;
        lastSequence = following % 128;
        if (following % 2 != 0) {
            int trap = 67 / 0;
        }
        return res;
    }

    public final boolean isActive() {
        int i = sequence + 107;
        lastSequence = i % 128;
        boolean val = active;
        if (i % 2 != 0) {
            ((NamedFlag) null).superHashCode();
        }
        // lastSequence is written twice in this method; only this second value, taken from
        // sequence, survives.
        lastSequence = (sequence + 105) % 128;
        return val;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String state, char seedMask, String input, int offset, String seed) {
        // Empty input returns before any array is built or the lock is taken.
        if (input.isEmpty()) return "";
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] ca = input != null ? input.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        // CipherState2.index and current are shared static fields, so the loop must hold the lock.
        synchronized (CipherState2.lock) {
            char[] weights = seedChars.clone();
            char[] values = stateChars.clone();
            weights[0] = (char) (seedMask ^ weights[0]);
            values[2] += (char) offset;
            int n = ca.length;
            char[] m = new char[n];
            CipherState2.index = 0;
            while (CipherState2.index < n) {
                int index = CipherState2.index;
                int previous = (index + 2) % 4;
                int next = (index + 3) % 4;
                char current = CipherState2.current = (char) ((weights[index % 4] * 32718 + values[previous]) % 65535);
                values[next] = (char) ((weights[next] * 32718 + values[previous]) / 65535);
                weights[next] = current;
                m[index] = (char) (ca[index] ^ weights[next] ^ keyLong ^ keyInt ^ keyChar);
                CipherState2.index = index + 1;
            }
            return new String(m);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
