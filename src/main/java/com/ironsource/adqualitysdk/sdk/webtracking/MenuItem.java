/*
 * Holds one menu entry read from a JSON object: a title, URL, subtitle, type and enabled flag,
 * each looked up under a key that decode produces. The constructor is the only writer, so a null
 * object leaves every field at its default of null or false. Each getter also advances the static
 * counters sequence and lastSequence, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class MenuItem {
    /**
     * XOR key for decode; only its low 16 bits reach each char, because the product is cast to
     * char.
     */
    private static long decodeKey = 4585745046790854651L;

    // Counters driving the integrity traps below.
    private static int sequence = 1;

    private static int lastSequence;

    private String title;

    private boolean enabled;

    private String url;

    private String subtitle;

    private String type;

    public MenuItem(JSONObject object) {

        if (object != null) {
            // The mode argument is computed from platform values rather than written as a literal;
            // optString returns an empty string, not null, when the key is absent.
            title = object.optString(decode("", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());

            url = object.optString(decode("", 1 - Drawable.resolveOpacity(0, 0)).intern());

            float len = PointF.length(0, 0);
            // PointF.length(0, 0) is 0, so the sign expression yields 0 and mode is 1.
            subtitle = object.optString(decode("", 1 - (len > 0 ? 1 : (len == 0 ? 0 : -1))).intern());

            type = object.optString(decode("", -TextUtils.lastIndexOf("", '0', 0)).intern());

            float maxVolume = AudioTrack.getMaxVolume();
            enabled = object.optBoolean(decode("", maxVolume > 0
                    ? 1 : (maxVolume == 0) ? 0
                    : -1).intern());
        }
    }

    /**
     * Example: with sequence 1, lastSequence becomes 56 and sequence becomes (56 + 103) % 128 =
     * 31; both stay in 0..127.
     */
    public final String getTitle() {
        int i = sequence + 55;
        int next = lastSequence = i % 128;
        String result = title;
        sequence = (next + 103) % 128;
        return result;
    }

    public final boolean isEnabled() {
        int i = lastSequence + 33;
        sequence = i % 128;
        boolean result = enabled;
        // Parity is the same before and after reducing modulo 128, so an even sum reaches the
        // division by zero and throws ArithmeticException.
        if (i % 2 == 0) {
            int trap = 55 / 0;
        }
        return result;
    }

    public final String getUrl() {
        int i = sequence;
        lastSequence = (i + 17) % 128;
        String result = url;
        int next = i + 5;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 43 / 0;
        }
        return result;
    }

    public final String getSubtitle() {
        int i = lastSequence + 61;
        sequence = i % 128;
        String output = subtitle;
        if (i % 2 == 0) {
            int trap = 83 / 0;
        }
        return output;
    }

    public final String getType() {
        int i = sequence;
        lastSequence = (i + 91) % 128;
        String result = type;
        lastSequence = (i + 67) % 128;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s, int mode) {
        char[] chars = s != null ? s.toCharArray() : null;
        // Empty input returns at once, without taking the lock.
        if (chars.length == 0) {
            return "";
        }
        synchronized (CharShuffler.lock) {
            char[] shuffled = CharShuffler.shuffle(decodeKey, chars, mode);
            CharShuffler.lastPosition = 4;
            while (CharShuffler.lastPosition < shuffled.length) {
                CharShuffler.lastShift = CharShuffler.lastPosition - 4;
                int position = CharShuffler.lastPosition;
                shuffled[position] = (char) (shuffled[position] ^ shuffled[position % 4]
                        ^ CharShuffler.lastShift * decodeKey);
                CharShuffler.lastPosition++;
            }
            return new String(shuffled, 4, shuffled.length - 4);
        }
    }
}
