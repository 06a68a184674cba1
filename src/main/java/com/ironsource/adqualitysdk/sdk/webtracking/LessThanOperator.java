/*
 * Implements less-than for comparison nodes: matchesResult accepts a negative integer comparison
 * result, and describe returns the operator's text decoded from a one-entry character table and
 * interned. Static counters below 128 advance on each call, and their parity picks which argument
 * set describe passes to decodeChars, which works in shared CharDecoderState fields under that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class LessThanOperator extends ComparisonNode {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static long xorKey = -2251292560993131214L;
    private static char[] encodedChars = {'\u8ea3'};

    public LessThanOperator(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    final boolean matchesResult(int result) {
        // Zero and positive results lead to the false return, so equal operands do not match.
        if (!(result < 0)) {
            int step = flowIndex + 71;
            flowValue = step % 128;
            if ((step % 2 != 0 ? '\n' : 25) == 25) {
                return false;
            }
            throw null;
        }
        int step = flowValue + 7;
        flowIndex = step % 128;
        int next = flowIndex + 99;
        flowValue = next % 128;
        if ((next % 2 != 0 ? '^' : 'c') != '^') {
            return true;
        }
        throw null;
    }

    @Override
    public final String describe() {
        String decoded;
        int step = flowIndex + 107;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 'B' : '4') != 'B') {
            char first = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 36511);
            int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, so adding 16777216 gives
            // offset 0; with a long-press timeout below 65536 ms the shift is 0 and count is 1,
            // matching encodedChars' single entry.
            int offset = Color.rgb(0, 0, 0) + 16777216;
            decoded = decodeChars(first, count, offset);
        } else {
            char first = (char) (36511 >> View.MeasureSpec.makeMeasureSpec(0, 0));
            int count = ViewConfiguration.getLongPressTimeout() * 55;
            int offset = 16777216 - Color.rgb(0, 1, 0);
            decoded = decodeChars(first, count, offset);
        }
        String intern = decoded.intern();
        int next = flowIndex + 33;
        flowValue = next % 128;
        if (next % 2 == 0) {
            return intern;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String decodeChars(char first, int count, int offset) {
        String result;
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[count];
            CharDecoderState.counter = 0;
            while (CharDecoderState.counter < count) {
                // Each char XORs its table entry with counter * xorKey and with first; at counter
                // 0 the key term is 0, so the first char is encodedChars[offset] ^ first.
                chars[CharDecoderState.counter] = (char) ((int) (encodedChars[CharDecoderState.counter + offset] ^ (CharDecoderState.counter * xorKey) ^ ((long) first)));
                CharDecoderState.counter++;
            }
            result = new String(chars);
        }
        return result;
    }
}
