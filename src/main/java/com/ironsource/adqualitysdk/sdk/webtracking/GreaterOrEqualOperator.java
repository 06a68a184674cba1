/*
 * Implements greater-or-equal for comparison nodes. matchesResult takes the integer result of
 * comparing the two operands and accepts it when it is zero or positive. describe builds the
 * operator's text with decodeSegment and interns it. Both methods step two static counters kept
 * below 128, and decodeSegment keeps its progress in shared DecodeState4 fields, so each decode
 * holds that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class GreaterOrEqualOperator extends ComparisonNode {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static byte[] encodedBytes = {-1, 0};
    private static int lengthBase = 99;
    private static int charBase = -359685561;
    private static int indexBase = 1232525329;
    private static short[] encodedShorts;

    public GreaterOrEqualOperator(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    final boolean matchesResult(int result) {
        int step = flowValue + 17;
        flowIndex = step % 128;
        int parity = step % 2;
        // The ternary yields 18 only for result >= 0, so an equal (0) or greater (positive) result
        // returns true and a negative one returns false.
        if ((result >= 0 ? (char) 18 : ' ') == 18) {
            int next = flowIndex + 41;
            flowValue = next % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String describe() {
        int step = flowValue + 93;
        flowIndex = step % 128;
        int parity = step % 2;
        String decoded = decodeSegment(View.MeasureSpec.makeMeasureSpec(0, 0) + 359685623, (short) View.MeasureSpec.getMode(0), -1232525329 - TextUtils.getOffsetBefore("", 0), (byte) Color.green(0), -97 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        String intern = decoded.intern();
        int next = flowValue + 5;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    private static String decodeSegment(int key1, short key2, int offset, byte key3, int count) {
        synchronized (DecodeState4.lock) {
            StringBuilder sb = new StringBuilder();
            // The length is count plus lengthBase; a sum of -1 instead means the length is stored
            // in the table itself at indexBase + offset.
            int track = count + lengthBase;
            boolean isNegativeOne = track == -1;
            if (isNegativeOne) {
                if (encodedBytes != null) {
                    track = (byte) (encodedBytes[indexBase + offset] + lengthBase);
                } else {
                    track = (short) (encodedShorts[indexBase + offset] + lengthBase);
                }
            }
            if (track > 0) {
                // The loop reads track - 1 entries walking downward from this index; when the
                // table held the length, the data sit one slot above it, hence the +1.
                DecodeState4.index = offset + track - 2 + indexBase + (isNegativeOne ? 1 : 0);
                DecodeState4.key = key3;
                DecodeState4.current = (char) (key1 + charBase);
                sb.append(DecodeState4.current);
                DecodeState4.previous = DecodeState4.current;
                DecodeState4.counter = 1;
                while (DecodeState4.counter < track) {
                    if (encodedBytes != null) {
                        // Each char is the previous one plus the entry with key2 added and XORed
                        // with key, so a track of 3 yields the key1 char, then chars built from
                        // entries index and index - 1; a track of 0 or less skips all this and
                        // returns an empty string.
                        DecodeState4.current = (char) (DecodeState4.previous + ((byte) (encodedBytes[DecodeState4.index--] + key2) ^ DecodeState4.key));
                    } else {
                        DecodeState4.current = (char) (DecodeState4.previous + ((short) (encodedShorts[DecodeState4.index--] + key2) ^ DecodeState4.key));
                    }
                    sb.append(DecodeState4.current);
                    DecodeState4.previous = DecodeState4.current;
                    DecodeState4.counter++;
                }
            }
            return sb.toString();
        }
    }
}
