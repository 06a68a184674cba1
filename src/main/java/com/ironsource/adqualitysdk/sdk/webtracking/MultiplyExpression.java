/*
 * Implements multiplication for the arithmetic operator hierarchy. compute takes two
 * already-evaluated numbers and picks the product type: a Double on either side gives a double
 * product, otherwise a Long on either side gives a long product, and otherwise the product is an
 * int. getSymbol builds the operator's symbol with the same position-xor decoder used by
 * AddExpression, over a one-entry table. The static counter and index fields are rewritten on each
 * call and choose which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.util.TypedValue;

public final class MultiplyExpression extends ArithmeticOperator {
    private static int counter;
    private static int index = 1;
    private static long xorKey = -3405947768193780203L;
    private static char[] encodedChars = {'\ue7ed'};

    public MultiplyExpression(Expression left, Expression rigth, Token symbol) {
        super(left, rigth, symbol);
    }

    @Override
    public final Number compute(Number leftValue, Number rightValue) {
        // The parity of counter + 115 chooses where the left operand's Double check is made. The
        // remainder of that sum becomes the new index.
        int c = counter + 115;
        int nextIndex = c % 128;
        index = nextIndex;
        if (c % 2 == 0) {
            boolean leftIsDouble = leftValue instanceof Double;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (leftIsDouble) {
                return leftValue.doubleValue() * rightValue.doubleValue();
            }
        } else if ((!(leftValue instanceof Double) ? 61 : 87) != 61) {
            return leftValue.doubleValue() * rightValue.doubleValue();
        }
        // The parity of the updated index chooses which branch checks the right operand for
        // Double.
        nextIndex += 109;
        counter = nextIndex % 128;
        int parity = nextIndex % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            if (rightValue instanceof Double) {
                return leftValue.doubleValue() * rightValue.doubleValue();
            }
        } else {
            boolean rightIsDouble = rightValue instanceof Double;
            try {
                ((MultiplyExpression) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (rightIsDouble) {
                return leftValue.doubleValue() * rightValue.doubleValue();
            }
        }
        // The int product wraps on overflow: Integer 65536 times Integer 65536 gives 0. If either
        // operand is a Long, the same values give 4294967296L.
        if (!(leftValue instanceof Long) && (!(rightValue instanceof Long) ? 1 : zero) != 0) {
            return leftValue.intValue() * rightValue.intValue();
        }
        return leftValue.longValue() * rightValue.longValue();
    }

    @Override
    public final String getSymbol() {
        int c = index + 91;
        counter = c % 128;
        int parity = c % 2;
        int zero = 0;
        char seed;
        int count;
        int offset;
        // Both branches take the seed, length and start position from Process and TypedValue
        // calls. The parity of index + 91 decides which branch is used.
        if ((parity != 0 ? 1 : 0) != 0) {
            seed = (char) (android.os.Process.myTid() + 117 + 59335);
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 1.0F);
            // The nested conditional compares the fraction with 1.0F and yields 1, 0 or -1. That
            // sign becomes the shift amount applied to 1.
            count = 1 >> (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1);
            offset = android.os.Process.getThreadPriority(1) / 114 - 7;
        } else {
            seed = (char) (59335 - (android.os.Process.myTid() >> 22));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            count = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        }
        // Interning makes repeated calls share one String instance.
        String symbol = decode(seed, count, offset).intern();
        int c3 = index + 11;
        counter = c3 % 128;
        if ((c3 % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return symbol;
            } catch (Throwable th) {
                throw th;
            }
        }
        return symbol;
    }

    // Rebuilds a string from the scrambled character table with a position-based xor.
    private static String decode(char seed, int count, int offset) {
        // The lock keeps concurrent decodes from overwriting XorDecodeState.index, which holds the
        // loop position.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[count];
            XorDecodeState.index = 0;
            while (true) {
                int position = XorDecodeState.index;
                if (position >= count) {
                    return new String(chars);
                }
                // The char cast keeps only the low 16 bits. offset + count must stay within the
                // one-entry encodedChars table.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ seed);
                position++;
                XorDecodeState.index = position;
            }
        }
    }

    /**
     * Calls the superclass hashCode directly. It is referenced only from compute.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
