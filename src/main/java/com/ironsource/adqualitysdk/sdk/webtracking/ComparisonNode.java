/*
 * An abstract comparison node whose string and object match hooks are sealed with final overrides
 * that both throw a RuntimeException, so no subclass can match through these two paths. Each
 * exception message puts the left operand and then the right operand after two strings built by
 * the private decoder. The decoder runs under a lock held in CipherState2 and writes that class's
 * static index and temp fields. Any other decoder that uses the same lock waits for it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class ComparisonNode extends ComparisonOperator {
    private static int shift;
    private static char cipherChar;
    /**
     * XORed into every output char along with shift and cipherChar; the cast to char keeps only
     * its low 16 bits.
     */
    private static long cipherLong = -3661729438320032454L;

    public ComparisonNode(Expression left, Expression right, Token t) {
        super(left, right, t);
    }

    // Decodes an obfuscated string with a rolling XOR key stream.
    private static String decodeText(String unused1, char keyA, String unused2, int keyB, String unused3) {
        char[] charKey = null;
        char[] workCS = null;
        char[] result = null;
        if (unused3 != null) {
            charKey = unused3.toCharArray();
        }

        if (unused2 != null) {
            workCS = unused2.toCharArray();
        }

        if (unused1 != null) {
            result = unused1.toCharArray();
        }

        // The keystream loop uses CipherState2's static index and temp as its counters, so it must
        // hold CipherState2.lock; two unsynchronised callers would overwrite each other's
        // position.
        synchronized (CipherState2.lock) {
            // Both arrays are cloned, so the per-call tweaks below change only local copies.
            // lookup holds four key words indexed modulo 4, and content holds the matching carry
            // words.
            char[] lookup = (char[]) charKey.clone();
            char[] content = (char[]) result.clone();
            // keyA alters the first key word and keyB shifts the third carry word before any
            // output is produced, so these two arguments select the keystream.
            lookup[0] ^= keyA;
            content[2] += (char) keyB;
            int responseSize = workCS.length;
            char[] cipher = new char[responseSize];
            CipherState2.index = 0;
            while (CipherState2.index < responseSize) {
                // For position i, k1 is (i+2)%4 and k2 is (i+3)%4; e.g. i=0 gives k1=2 and k2=3,
                // so key slot 3 is refreshed from key slot 0 and carry slot 2.
                int k1 = (CipherState2.index + 2) % 4;
                int k2 = (CipherState2.index + 3) % 4;
                // Multiply-with-carry step: the new key word is (key*32718 + carry) mod 65535, and
                // the carry slot takes the quotient by 65535.
                CipherState2.temp = (char) ((lookup[CipherState2.index % 4] * 32718 + content[k1]) % 65535);
                content[k2] = (char) ((lookup[k2] * 32718 + content[k1]) / 65535);
                lookup[k2] = CipherState2.temp;
                // The output has exactly workCS.length chars, each the input char XORed with the
                // fresh key word and the three static values.
                cipher[CipherState2.index] = (char) (workCS[CipherState2.index] ^ lookup[k2] ^ cipherLong ^ shift ^ cipherChar);
                CipherState2.index++;
            }
            return new String(cipher);
        }
    }

    /**
     * Comparing two strings with this node type always ends in a RuntimeException whose message
     * includes both operands.
     */
    @Override
    final boolean matchesStrings(final String left, final String right) {
        throw new RuntimeException(decodeText(
                "",
                (char) (10812 + (KeyEvent.getMaxKeyCode() >> 16)),
                "",
                592369153 + MotionEvent.axisFromString(""),
                ""
        ).intern()
                + left
                + decodeText(
                "",
                (char) (21138 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                "",
                954687180 - TextUtils.getCapsMode("", 0, 0),
                ""
        ).intern()
                + right);
    }

    /**
     * The object variant behaves the same way: it never returns a boolean and reports both
     * operands in the exception text.
     */
    @Override
    final boolean matchesObjects(final Object left, final Object right) {
        throw new RuntimeException(decodeText(
                "",
                (char) (10812 + KeyEvent.getDeadChar(0, 0)),
                "",
                592369152 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                ""
        ).intern()
                + left
                + decodeText(
                "",
                (char) (21138 + (ViewConfiguration.getLongPressTimeout() >> 16)),
                "",
                954687180 + (ViewConfiguration.getTapTimeout() >> 16),
                ""
        ).intern()
                + right);
    }
}
