/*
 * Implements addition in the web-tracking expression tree. Both operands are evaluated against the
 * same environment and tracker. The pair is then joined as text if either value is a String;
 * otherwise the numbers are added in the widest type present, checking Double first, then Long,
 * then Integer. getSymbol builds the operator's symbol through the xor decoder, which holds a
 * shared lock while it uses a shared position field.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.KeyEvent;
import android.view.View;

public final class AddExpression extends BinaryExpression {
    private static int counter = 1;
    private static int index;
    private static long xorKey = 800245647183932894L;
    private static char[] encodedChars = {'\u4b18'};

    public AddExpression(Expression left, Expression rigth, Token symbol) {
        super(left, rigth, symbol);
    }

    // Rebuilds a string from the scrambled character table with a position-based xor.
    private static String decode(char seed, int count, int offset) {
        // The lock keeps concurrent decodes from overwriting XorDecodeState.index, which serves as
        // the loop position.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[count];
            XorDecodeState.index = 0;
            while (true) {
                int position = XorDecodeState.index;
                if (position >= count) {
                    return new String(chars);
                }
                // The char cast keeps only the low 16 bits of the long xor. offset + count must
                // stay within encodedChars, which holds one entry, or the read throws
                // ArrayIndexOutOfBoundsException.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ seed);
                position++;
                XorDecodeState.index = position;
            }
        }
    }

    @Override
    public final String getSymbol() {
        int c = index + 97;
        counter = c % 128;
        char seed;
        int count;
        int offset;
        // The parity of index + 97 picks which set of platform calls supplies the seed, length and
        // start position.
        if ((c % 2 == 0 ? 1 : 0) != 0) {
            seed = (char) (17339 % View.getDefaultSize(1, 1));
            count = 1 >>> KeyEvent.getMaxKeyCode() - 52;
            offset = KeyEvent.getMaxKeyCode() >> 19;
        } else {
            seed = (char) (View.getDefaultSize(0, 0) + 19251);
            count = (KeyEvent.getMaxKeyCode() >> 16) + 1;
            offset = KeyEvent.getMaxKeyCode() >> 16;
        }
        // Interning makes repeated calls share one String instance.
        return decode(seed, count, offset).intern();
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        // The left operand is evaluated before the right, and both are always evaluated, so side
        // effects from both sides happen even when the result is text.
        Result leftResult = getLeft().evaluate(environment, webEventTracker);
        Result rigthResult = getRight().evaluate(environment, webEventTracker);
        boolean leftIsString = leftResult.getValue() instanceof String;
        boolean result = false;
        // A String on either side selects concatenation. For example, "a" and 1 give "a1", and 1
        // and "b" give "1b".
        if (leftIsString || rigthResult.getValue() instanceof String) {
            result = true;
        }
        if (result) {
            Result result2 = new Result(leftResult.getValue() + "" + rigthResult.getValue());
            int c = index + 109;
            counter = c % 128;
            if ((c % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int zero = 86 / 0;
                    return result2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result2;
        }
        // For numbers, Integer 2 plus Long 3 gives Long 5, and anything plus a Double gives a
        // Double. Integer.MAX_VALUE plus Integer 1 wraps to Integer.MIN_VALUE.
        Number leftValue = leftResult.getNumber();
        Number rigthValue = rigthResult.getNumber();
        if (!(leftValue instanceof Double)) {
            int c2 = index + 11;
            counter = c2 % 128;
            int parity = c2 % 2;
            if (!(rigthValue instanceof Double)) {
                if (!(leftValue instanceof Long) && !(rigthValue instanceof Long)) {
                    return new Result(Integer.valueOf(leftValue.intValue() + rigthValue.intValue()));
                }
                return new Result(Long.valueOf(leftValue.longValue() + rigthValue.longValue()));
            }
        }
        return new Result(Double.valueOf(leftValue.doubleValue() + rigthValue.doubleValue()));
    }
}
