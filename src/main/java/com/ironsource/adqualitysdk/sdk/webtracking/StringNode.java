/*
 * A string-literal expression node keeps its interned text. When evaluated, it passes that text
 * with a key string from its private decoder through Codec.decode. It then hands the output to the
 * tracker settings' parseJson and wraps what comes back in a Result. Equality, hash and toString
 * use only the stored text. The decoder is the same four-slot multiply-with-carry keystream under
 * CipherState2.lock, mixing in cipherKey, cipherLong and cipherChar.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

public final class StringNode extends Expression {
    private static int cipherKey = 34152771;
    private static char cipherChar;
    private static long cipherLong;
    private String value;

    public StringNode(String text, Token t) {
        super(t);
        // Interned once at construction, so every later call works on the canonical instance.
        this.value = StringInterner.intern(text);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StringNode that = (StringNode) other;
        // Null-safe comparison of the stored text; the token does not count.
        return this.value != null ? this.value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker eventTracker) {
        // Settings are fetched from the tracker on each evaluation, and the value's type is
        // whatever parseJson makes of the decoded text.
        return new Result(
                eventTracker.getSettings().parseJson(Codec.decode(
                        this.value,
                        decodeText(
                                "\0\0\0\0",
                                (char) (47238 + (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                "",
                                Drawable.resolveOpacity(0, 0),
                                "")
                                .intern()))
        );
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
        // The counters live in CipherState2, so the whole loop must hold its lock or concurrent
        // decoders would corrupt each other's index.
        synchronized (CipherState2.lock) {
            char[] lookup = (char[]) charKey.clone();
            char[] content = (char[]) result.clone();
            lookup[0] ^= keyA;
            content[2] += (char) keyB;
            int responseSize = workCS.length;
            char[] cipher = new char[responseSize];
            CipherState2.index = 0;
            while (CipherState2.index < responseSize) {
                int k1 = (CipherState2.index + 2) % 4;
                int k2 = (CipherState2.index + 3) % 4;
                // New key word is (key*32718 + carry) mod 65535, and the carry becomes the
                // quotient by 65535; slots rotate with the index modulo 4.
                CipherState2.temp = (char) ((lookup[CipherState2.index % 4] * 32718 + content[k1]) % 65535);
                content[k2] = (char) ((lookup[k2] * 32718 + content[k1]) / 65535);
                lookup[k2] = CipherState2.temp;
                // cipherKey takes the place that shift fills in ComparisonNode; only its low 16
                // bits reach each char.
                cipher[CipherState2.index] = (char) (workCS[CipherState2.index] ^ lookup[k2] ^ cipherLong ^ cipherKey ^ cipherChar);
                CipherState2.index++;
            }
            return new String(cipher);
        }
    }
}
