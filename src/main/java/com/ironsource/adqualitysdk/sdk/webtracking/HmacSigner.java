/*
 * Computes a MAC over a string and returns it hex-encoded, or null when anything fails. The
 * algorithm name, key, charset and two regex patterns are obtained from decodeTransform. Every
 * match of both patterns is removed from the content before the bytes are signed. Exceptions are
 * logged and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    private static int flowCounter = 1;
    private static int flowParity;
    private static char[] cipherTable = {};

    public static String sign(String content) {
        String signature;
        try {
            // The algorithm is named by a string built from a char array, and an unknown name
            // throws NoSuchAlgorithmException into the catch.
            Mac instance = Mac.getInstance(new String(new char[]{}));
            // The key is tagged with the Mac's own algorithm name, so key and Mac stay consistent.
            instance.init(new SecretKeySpec(decodeTransform("", false, new int[]{}).intern().getBytes(decodeTransform("", true, new int[]{}).intern()), instance.getAlgorithm()));
            // Both decoded strings are used as regular expressions, and their matches are stripped
            // before hashing. The signature therefore covers the stripped text, not the raw
            // content.
            signature = HexEncoder.toHex(instance.doFinal(content.replaceAll(decodeTransform("", true, new int[]{}).intern(), "")
                    .replaceAll(decodeTransform("", false, new int[]{}).intern(), "")
                    .getBytes(decodeTransform("", true, new int[]{}).intern())));
        } catch (Exception e) {
            // Passing null skips the flag stage of the decoder. The null return tells callers that
            // signing failed.
            Logger.logMessage(decodeTransform(null, true, new int[]{}).intern(),
                    new StringBuilder()
                    .append(decodeTransform("", true, new int[]{}).intern())
                    .append(e.getLocalizedMessage()).toString());
            return null;
        }
        int i = flowParity + 83;
        flowCounter = i % 128;
        int i1 = i % 2;
        return signature;
    }

    // Decodes an obfuscated string from the cipher table using the given offset, length, shift and rotation.
    private static String decodeTransform(String hexString, boolean reverse, int[] params) {
        // This mirrors DeviceInfoJsonBuilder's decoder but reads this class's cipherTable. An
        // empty params array returns "".
        if (params.length == 0) {
            return "";
        }
        try {
            byte[] bytes = hexString != null ? hexString.getBytes("") : null;
            // This lock is shared with the other decoder because both write DecodeState2.index.
            synchronized (DecodeState2.lock) {
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[count];
                System.arraycopy(cipherTable, offset, chars, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    DecodeState2.index = 0;
                    char previous = '\0';
                    while (DecodeState2.index < count) {
                        if (bytes[DecodeState2.index] == 1) {
                            // Each output char is the table char doubled, plus the flag bit, minus
                            // the previous output char.
                            decoded[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // With count 5 and rotation 2, "abcde" becomes "cdeab".
                    System.arraycopy(copy, 0, chars, count - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, count - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < count) {
                        // Reversal runs after rotation, and the shift is applied last.
                        reversed[DecodeState2.index] = chars[(count - DecodeState2.index) - 1];
                        DecodeState2.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < count) {
                        chars[DecodeState2.index] = (char) (chars[DecodeState2.index] - shift);
                        DecodeState2.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The throwable is rethrown unchanged, without a declared checked exception.
        throw (T) thrown;
    }
}
