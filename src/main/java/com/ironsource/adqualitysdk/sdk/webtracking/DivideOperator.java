/*
 * Division node: compute picks the arithmetic type from the operands, and getSymbol supplies the
 * operator text through decodeKey. compute divides as double when either operand is a Double,
 * otherwise as long when either is a Long, and otherwise as int, so Integer 7 and 2 give 3 but a
 * Double 7.0 and 2 give 3.5. A zero divisor throws ArithmeticException on the int and long paths
 * but gives infinity or NaN on the double path. decodeKey reads its chosen input backwards, maps
 * each element through the keyChars table and subtracts divisor, while holding SharedState2's
 * lock. The static counters change on each call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Process;
import java.nio.charset.StandardCharsets;

public final class DivideOperator extends ArithmeticOperator {
    public DivideOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    private static int callCount = 1;
    private static int divisor = 80;
    private static char[] keyChars = {'\177'};
    private static int cursor;
    /**
     * flagB, then flagA, choose which input decodeKey reads: the hex bytes, the szKey characters,
     * or the indices array.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    // Decodes an obfuscated string literal.
    private static String decodeKey(String szKey, int[] indices, int magic, String hex) {
        byte[] key = (hex != null) ? hex.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] keyChars = (szKey != null) ? szKey.toCharArray() : null;
        // SharedState2's counters serve as loop indices here and in EqualOperator's decoder, so
        // both classes lock the same object.
        synchronized (SharedState2.lock) {
            char[] charList = DivideOperator.keyChars;
            int localDivisor = divisor;
            if (flagB) {
                SharedState2.counterA = key.length;
                char[] result = new char[SharedState2.counterA];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    // Output position counterB takes the source element at counterA - 1 -
                    // counterB, so the result comes out reversed. That element plus magic indexes
                    // charList, and localDivisor is subtracted from the entry found.
                    result[SharedState2.counterB] = (char) (charList[key[SharedState2.counterA - 1 - SharedState2.counterB] + magic] - localDivisor);
                    SharedState2.counterB++;
                }
                return new String(result);
            }
            if (flagA) {
                SharedState2.counterA = keyChars.length;
                char[] result = new char[SharedState2.counterA];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    result[SharedState2.counterB] = (char) (charList[keyChars[SharedState2.counterA - 1 - SharedState2.counterB] - magic] - localDivisor);
                    SharedState2.counterB++;
                }
                return new String(result);
            }
            SharedState2.counterA = indices.length;
            char[] result = new char[SharedState2.counterA];
            SharedState2.counterB = 0;
            while (SharedState2.counterB < SharedState2.counterA) {
                result[SharedState2.counterB] = (char) (charList[indices[SharedState2.counterA - 1 - SharedState2.counterB] - magic] - localDivisor);
                SharedState2.counterB++;
            }
            return new String(result);
        }
    }

    // The static counters steer control flow; some branches throw at runtime.
    @Override
    public final Number compute(Number x, Number y) {
        int next = callCount + 35;
        int state = next % 128;
        cursor = state;
        // Each parity branch ends in the same double division for a Double left operand.
        if (next % 2 != 0) {
            boolean isDouble = x instanceof Double;
            int length = ((Object[]) null).length;
            if (isDouble) return x.doubleValue() / y.doubleValue();
        } else {
            if (x instanceof Double) return x.doubleValue() / y.doubleValue();
        }
        state += 51;
        callCount = state % 128;
        // The same test is repeated for the right operand, so a Double on either side forces
        // floating-point division.
        if (state % 2 == 0) {
            boolean isDouble = y instanceof Double;
            int length = ((Object[]) null).length;
            if (isDouble) return x.doubleValue() / y.doubleValue();
        } else {
            if (y instanceof Double) return x.doubleValue() / y.doubleValue();
        }
        // Integer division truncates toward zero, e.g. -7 / 2 gives -3.
        if (!(x instanceof Long) &&!(y instanceof Long)) {
            return x.intValue() / y.intValue();
        }
        return x.longValue() / y.longValue();
    }

    @Override
    public final String getSymbol() {
        int next = callCount + 11;
        cursor = next % 128;
        int id = Process.myTid();
        // The current thread id, transformed according to the parity of next, becomes the magic
        // offset passed to decodeKey.
        if (next % 2 != 0) id = ((id / 12) * 12);
        else id = ((id >> 22) + 127);
        String symbol = decodeKey(null, null, id, "").intern();
        cursor = (callCount + 71) % 128;
        return symbol;
    }
}
