/*
 * Subtraction node for the arithmetic evaluator. compute picks the result type from the operand
 * types: Double when either side is Double, else Long when either is Long, else Integer. describe
 * returns the operator's text decoded from a one-entry table. Static counters below 128 advance on
 * each call, and their parity chooses between two code paths in each method; in compute both paths
 * reach the same type rule.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SubtractExpression extends ArithmeticOperator {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static long xorKey = 6917522031824603618L;
    private static char[] encodedChars = {'\u02f2'};

    public SubtractExpression(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = flowIndex + 13;
        flowValue = step % 128;
        if (step % 2 != 0) {
            boolean isDouble = left instanceof Double;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            if (isDouble) {
                return Double.valueOf(left.doubleValue() - right.doubleValue());
            }
        } else if (left instanceof Double) {
            return Double.valueOf(left.doubleValue() - right.doubleValue());
        }
        int next = flowValue + 25;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            boolean isDouble = right instanceof Double;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            if (isDouble) {
                return Double.valueOf(left.doubleValue() - right.doubleValue());
            }
        } else if (right instanceof Double) {
            return Double.valueOf(left.doubleValue() - right.doubleValue());
        }
        // Neither side is Double here; for example, Integer 5 minus Long 3 takes this branch and
        // returns Long 2.
        if (left instanceof Long || right instanceof Long) {
            return Long.valueOf(left.longValue() - right.longValue());
        }
        // Other Number types such as Float are truncated by intValue, so Float 2.5 minus Integer 1
        // gives Integer 1; int overflow wraps, so Integer.MAX_VALUE - (-1) yields
        // Integer.MIN_VALUE.
        return Integer.valueOf(left.intValue() - right.intValue());
    }

    @Override
    public final String describe() {
        int step = flowValue + 51;
        flowIndex = step % 128;
        char first;
        int count;
        int offset;
        if ((step % 2 == 0 ? '7' : '0') != '0') {
            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
            // The sign of the packed child position is folded into first as -1, 0 or 1.
            first = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 20043);
            count = KeyEvent.keyCodeFromString("") + 1;
            // Java masks an int shift distance to five bits, so << 126 acts as << 30.
            offset = ViewConfiguration.getDoubleTapTimeout() << 126;
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            first = (char) (734 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            count = KeyEvent.keyCodeFromString("") + 1;
            // With a double-tap timeout below 65536 ms the shift gives offset 0, the only valid
            // index into encodedChars.
            offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        }
        String intern = decodeChars(first, count, offset).intern();
        int next = flowValue + 99;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    private static String decodeChars(char first, int count, int offset) {
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[count];
            CharDecoderState.counter = 0;
            while (CharDecoderState.counter < count) {
                // At counter 0 the key term vanishes, giving encodedChars[offset] ^ first; later
                // indexes also XOR counter * xorKey.
                chars[CharDecoderState.counter] = (char) ((int) (encodedChars[offset + CharDecoderState.counter] ^ (CharDecoderState.counter * xorKey) ^ ((long) first)));
                CharDecoderState.counter++;
            }
            return new String(chars);
        }
    }
}
