/*
 * Sends broadcasts through BroadcastHub, carrying JSON data as a string extra, and holds a private
 * character decoder fed by a static table. The decoder slices the table, then optionally unmasks,
 * rotates, reverses and shifts the slice, in that order. It does all of this while holding
 * DecoderState.lock, because it steps a shared DecoderState.position counter.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {

    /**
     * Source characters for decode; the static initializer fills it through initCharTable before
     * any decode can read it.
     */
    private static char[] charTable;
    private static Map<String, Object> objectsByKey;
    private static Map<String, Integer> countsByKey;
    private static Map<String, Integer> indicesByKey;

    static {
        initCharTable();
        objectsByKey = new HashMap<>();
        countsByKey = new HashMap<>();
        indicesByKey = new HashMap<>();
    }

    /**
     * Sends a broadcast with the specified action.
     *
     *
     * @param context        the context
     * @param action         the action string
     * @param data           JSON data to be sent in the broadcast
     * @param formatArgs     not used
     */
    public static void sendBroadcast(final Context context, final String action,
                                     final JSONObject data, final Object... formatArgs) {
        // The JSON is serialized with toString, so receivers get a string under
        // Constants.EXTRA_DATA, not a JSONObject; a null data throws NullPointerException here.
        Intent intent = new Intent(action).putExtra(Constants.EXTRA_DATA, data.toString());
        BroadcastHub.getInstance(context).sendBroadcast(intent);
    }

    private static String decode(String mask, boolean reverse, int[] params) throws UnsupportedEncodingException {
        byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
        String result;
        // The lock matters because the loops below use the static DecoderState.position as their
        // counter, which the decoder in DeviceIdProvider also uses.
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // params[0] is the offset and params[1] the length of the slice; together they must
            // lie within charTable or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                DecoderState.position = 0;
                char previous = '\0';
                while (true) {
                    int index = DecoderState.position;
                    if (index >= length) {
                        break;
                    }
                    // Each output char is twice the table char plus the mask bit, minus the
                    // previous output char, so mask needs at least length bytes. Example: chars 3
                    // and 4 with bits 1 and 0 give 6+1-0=7, then 8-7=1.
                    if (maskBytes[index] == 1) {
                        unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unmasked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unmasked[index];
                    index++;
                    DecoderState.position = index;
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left-rotates by rotation places: with length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab. A rotation above length makes split negative and arraycopy
                // throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.position = 0;
                while (true) {
                    int index = DecoderState.position;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    DecoderState.position = index;
                }
                chars = reversed;
            }
            // Runs last, after any reversal; each char is lowered by params[2], wrapping modulo
            // 65536 as char arithmetic does.
            if (shift > 0) {
                DecoderState.position = 0;
                while (true) {
                    int index = DecoderState.position;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    DecoderState.position = index;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initCharTable() {
        charTable = new char[]{'('};
    }
}
