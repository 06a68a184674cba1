/*
 * Equality node: ComparisonOperator chooses a numeric, string or object comparison, and this class
 * answers each one. matchesResult can return true only when compareTo gives zero, matchesStrings
 * uses String.equals, and matchesObjects compares references, so two distinct objects with equal
 * contents are unequal. getSymbol gets its text from decodeSymbol, which uses the same reversed
 * table-lookup scheme as DivideOperator's decoder under the shared SharedState2 lock. Each method
 * also updates the static counter and depth fields.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import java.nio.charset.StandardCharsets;

public final class EqualOperator extends ComparisonOperator {
    public EqualOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    private static int counter = 1;
    private static char[] keyChars = {'\u0150'};
    private static int offset = 275;
    private static int depth = 0;
    /**
     * flagB, then flagA, choose whether decodeSymbol reads the extra bytes, the content
     * characters, or the data array.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    // Decodes an obfuscated string literal.
    private static String decodeSymbol(String content, int[] data, int key, String extra) {
        byte[] bytes = (extra != null) ? extra.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] result = (content != null) ? content.toCharArray() : null;
        synchronized (SharedState2.lock) {
            char[] chars = keyChars;
            int adjust = offset;

            if (flagB) {
                char[] output = new char[SharedState2.counterA = bytes.length];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    // Reads the byte source from its end, adds key to each byte to index chars,
                    // then subtracts adjust.
                    output[SharedState2.counterB] = (char) (chars[bytes[SharedState2.counterA - 1 - SharedState2.counterB] + key] - adjust);
                    SharedState2.counterB++;
                }
                return new String(output);
            }

            if (flagA) {
                char[] output = new char[SharedState2.counterA = result.length];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    output[SharedState2.counterB] = (char) (chars[result[SharedState2.counterA - 1 - SharedState2.counterB] - key] - adjust);
                    SharedState2.counterB++;
                }
                return new String(output);
            }

            char[] output = new char[SharedState2.counterA = data.length];
            SharedState2.counterB = 0;
            while (SharedState2.counterB < SharedState2.counterA) {
                output[SharedState2.counterB] = (char) (chars[data[SharedState2.counterA - 1 - SharedState2.counterB] - key] - adjust);
                SharedState2.counterB++;
            }
            return new String(output);
        }
    }
    

    // The static counters steer control flow; some branches throw at runtime.
    @Override
    final boolean matchesResult(int result) {
        int next = depth + 97;
        counter = next % 128;
        if (next % 2 == 0) {
            ((EqualOperator) null).superHashCode();
        }
        // For a zero comparison the result is the parity of depth + 43; e.g. depth 0 gives step
        // 43, which is odd, so the method returns true.
        if (result == 0) {
            int step = depth + 43;
            counter = step % 128;
            return step % 2 != 0;
        }
        int after = depth + 39;
        counter = after % 128;
        return false;
    }

    @Override
    final boolean matchesStrings(String ls, String rs) {
        counter = (depth + 57) % 128;
        // Plain String.equals: case-sensitive, with no trimming.
        boolean cond = ls.equals(rs);
        int next = depth + 47;
        counter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return cond;
    }

    @Override
    final boolean matchesObjects(Object l, Object r) {
        int next = counter + 121;
        depth = next % 128;
        if (next % 2 != 0) {
            ((EqualOperator) null).superHashCode();
        }
        // This check is reached only after decimal parsing failed and the two values were not both
        // Strings. Identity means null equals null, while null against any other value does not.
        if (l != r) {
            return false;
        }
        int step = counter + 43;
        depth = step % 128;
        if (step % 2 != 0) {
            ((EqualOperator) null).superHashCode();
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        // Together with the update after decoding, this advances the shared counters once per
        // call.
        depth = (counter + 51) % 128;

        String result = decodeSymbol(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "\u0081\u0081").intern();

        counter = (depth + 27) % 128;

        return result;
    }

    /**
     * Calls Object.hashCode directly, so any hashCode override in the hierarchy is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
