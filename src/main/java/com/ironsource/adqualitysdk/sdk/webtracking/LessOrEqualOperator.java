/*
 * Less-or-equal node built on ComparisonNode: matchesResult returns false for any positive
 * comparison result, and describe returns text that applyKey produces. applyKey XORs each
 * character with shift times its index and with xorKey, under SharedState's lock, which is the
 * same scheme VariableReference.decodeName uses with its own key. The static fields flowIndex and
 * flowValue change on every call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

public final class LessOrEqualOperator extends ComparisonNode {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static long xorKey = -6049438817263422963L;

    public LessOrEqualOperator(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    final boolean matchesResult(int comparison) {
        int step = flowValue + 91;
        flowIndex = step % 128;
        int parity = step % 2;
        // A comparison of zero or less picks 1, which is not 7, so the branch runs; a positive
        // comparison picks 7 and returns false.
        if ((comparison <= 0 ? (char) 1 : 7) != 7) {
            int next = flowIndex + 39;
            flowValue = next % 128;
            // Inside the branch, the value returned is whether flowIndex + 39 is even.
            boolean result = next % 2 == 0;
            int last = flowValue + 45;
            flowIndex = last % 128;
            if (last % 2 != 0) {
                return result;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    @Override
    public final String describe() {
        int step = flowIndex + 103;
        flowValue = step % 128;
        int shift = step % 2 != 0 ? View.resolveSize(0, 0) + 37049 : 37049 >> View.resolveSize(0, 0);
        String decoded = applyKey("\uf231\u6289", shift).intern();
        int next = flowIndex + 37;
        flowValue = next % 128;
        int parity = next % 2;
        return decoded;
    }

    private static String applyKey(String key, int shift) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        synchronized (SharedState.lock) {
            SharedState.counter = shift;
            char[] output = new char[keyChars.length];
            SharedState.index = 0;
            while (SharedState.index < keyChars.length) {
                // Because * binds tighter than ^, each character is XORed with counter * index and
                // then with xorKey; the char cast keeps only the low 16 bits.
                output[SharedState.index] = (char) ((int) (keyChars[SharedState.index] ^ SharedState.counter * SharedState.index ^ xorKey));
                SharedState.index++;
            }
            return new String(output);
        }
    }
}
