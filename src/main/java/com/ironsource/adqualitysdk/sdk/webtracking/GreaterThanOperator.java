/*
 * A comparison node for strict greater-than: matchesResult accepts only a positive comparison
 * result, and getSymbol produces the operator's text through decodeSymbol. The counters and
 * decodeSymbol are static, so every instance shares them. decodeSymbol holds DecodeState2.lock for
 * its whole run because its loop index is the shared static DecodeState2.counter.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.nio.charset.StandardCharsets;

public final class GreaterThanOperator extends ComparisonNode {
    private static int counter = 1;
    private static int lastState;
    private static char[] keyChars = {'b'};

    public GreaterThanOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    // Decodes an obfuscated string literal.
    private static String decodeSymbol(String content, boolean flag, int[] offsets) {
        // The offsets array gives, in order, a start index into keyChars, the output length, a
        // value subtracted from every char, and a left-rotation count.
        byte[] data = (content != null) ? content.getBytes(StandardCharsets.ISO_8859_1) : null;
        synchronized (DecodeState2.lock) {
            int start = offsets[0];
            int length = offsets[1];
            int skip = offsets[2];
            int rotate = offsets[3];
            char[] key = keyChars;
            char[] result = new char[length];

            System.arraycopy(key, start, result, 0, length);

            // Each char becomes twice its key char minus the previously produced char, plus one
            // where the matching data byte is 1. For example, key char 5, previous 3 and byte 1
            // give 1 + 10 - 3 = 8, so every later char depends on the ones before it.
            if (data != null) {
                char[] temp = new char[result.length];
                DecodeState2.counter = 0;
                int prevVal = 0;
                while (DecodeState2.counter < result.length) {
                    if (data[DecodeState2.counter] == 1) {
                        temp[DecodeState2.counter] = (char) (1 + (result[DecodeState2.counter] << 1) - prevVal);
                    } else {
                        temp[DecodeState2.counter] = (char) ((result[DecodeState2.counter] << 1) - prevVal);
                    }
                    prevVal = temp[DecodeState2.counter];
                    DecodeState2.counter++;
                }
                result = temp;
            }

            // Rotates left by rotate places, so the first rotate chars move to the end. For
            // example, abcde rotated by 2 becomes cdeab.
            if (rotate > 0) {
                char[] rotated = new char[result.length];
                System.arraycopy(result, 0, rotated, 0, result.length);
                System.arraycopy(rotated, 0, result, result.length - rotate, rotate);
                System.arraycopy(rotated, rotate, result, 0, result.length - rotate);
            }

            // The reversal runs after the rotation, so the order of these two steps changes the
            // result.
            if (flag) {
                char[] flipped = new char[result.length];
                DecodeState2.counter = 0;
                while (DecodeState2.counter < result.length) {
                    flipped[DecodeState2.counter] = result[result.length - DecodeState2.counter - 1];
                    DecodeState2.counter++;
                }
                result = flipped;
            }

            // The subtraction is applied only when the value is positive, and it is applied to
            // every char.
            if (skip > 0) {
                DecodeState2.counter = 0;
                while (DecodeState2.counter < result.length) {
                    result[DecodeState2.counter] -= offsets[2];
                    DecodeState2.counter++;
                }
            }

            return new String(result);
        }
    }
    

    // The static counters steer control flow; some branches throw at runtime.
    @Override
    final boolean matchesResult(int result) {
        // Zero and negative results return false, and only a strictly positive result returns
        // true. The shared counters are rewritten on both paths.
        int current = counter;
        lastState = (current + 49) % 128;
        if (result <= 0) {
            return false;
        }
        lastState = (current + 93) % 128;
        current += 33;
        lastState = current % 128;
        if (current % 2 != 0) {
            int unused = 11 / 0;
        }
        return true;
    }
    /**
     * The parity of counter + 57 picks whether decodeSymbol runs with its reversal step, and the
     * result is interned.
     */
    @Override
    public final String getSymbol() {
        int next = counter + 57;
        lastState = next % 128;
        return ((next % 2 == 0) ?
                decodeSymbol("", true, new int[]{}) :
                decodeSymbol("", false, new int[]{})).intern();
    }
}
