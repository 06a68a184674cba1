/*
 * A lexical token that pairs text with an integer type. Tokens are built only through create,
 * which returns null while SdkSettings reports the SDK disabled, so callers must expect a null
 * token. toString joins the text, a decoded separator and the type. The private decoder rebuilds
 * strings from a one-entry character table, choosing its input source by two static flags.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.ViewConfiguration;

public final class Token {

    private static int rotationIndex = 1;
    private static boolean useByteSource = true;
    private static int rotationSeed = 0;
    private static boolean useCharSource = true;
    /**
     * This value is subtracted from every table character the decoder reads.
     */
    private static int keyOffset = 234;
    private static char[] charTable = new char[]{'Ĥ'};
    private String text;
    private int type;
    private Token(String text, int type) {
        this.text = text;
        this.type = type;
    }
    /**
     * The settings are read on every call. When the SDK is disabled, no Token object is created at
     * all.
     */
    public static Token create(String str, int i) {
        int i1 = rotationSeed + 63;
        rotationIndex = i1 % 128;
        if (i1 % 2 != 0) {
            if (!SdkSettings.getInstance().isEnabled()) {
                return null;
            }
        } else {
            boolean enabled = SdkSettings.getInstance().isEnabled();
            int i2 = 49 / 0;
            if (!enabled) {
                return null;
            }
        }
        Token token = new Token(str, i);
        int i4 = rotationIndex + 29;
        rotationSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return token;
    }
    @Override
    public final String toString() {
        // Produces the text, then a separator decoded from a one-character input, then the numeric
        // type.
        StringBuilder append = new StringBuilder().append(this.text).append(decodeString(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "\u0081").intern()).append(this.type);
        rotationIndex = (rotationSeed + 125) % 128;
        return append.toString();
    }
    public final int getType() {
        int i = rotationSeed + 25;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            return this.type;
        }
        int i1 = 1 / 0;
        return this.type;
    }

    // Decodes an obfuscated string constant by reading it backwards through the lookup table.
    private static String decodeString(String str, int[] iArr, int i, String str2) {
        try {
            char[] cArr;
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte. Java bytes are signed,
            // so the values taken from these bytes run from -128 to 127.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String obj;
            // counterA and counterB are shared static fields, so the lock keeps two concurrent
            // decodes from corrupting each other's length and position.
            synchronized (SharedState2.lock) {
                char[] cArr2 = charTable;
                int i2 = keyOffset;
                // Both flags stay at their initial true values in this class, so only the
                // byte-source branch runs. The char and int-array branches would need their own
                // non-null input.
                if (useByteSource) {
                    SharedState2.counterA = bytes.length;
                    char[] cArr3 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        // Output char k comes from the input element at position length-1-k,
                        // shifted by i, used as a table index, with keyOffset subtracted. An index
                        // outside the table throws, and the catch below rethrows it.
                        cArr3[SharedState2.counterB] = (char) (cArr2[(bytes[(SharedState2.counterA - 1) - SharedState2.counterB] + i)] - i2);
                        SharedState2.counterB++;
                    }
                    obj = new String(cArr3);
                } else if (useCharSource) {
                    SharedState2.counterA = charArray.length;
                    cArr = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        cArr[SharedState2.counterB] = (char) (cArr2[(charArray[(SharedState2.counterA - 1) - SharedState2.counterB] - i)] - i2);
                        SharedState2.counterB++;
                    }
                    obj = new String(cArr);
                } else {
                    char[] cArr4;
                    SharedState2.counterA = iArr.length;
                    cArr4 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        cArr4[SharedState2.counterB] = (char) (cArr2[(iArr[(SharedState2.counterA - 1) - SharedState2.counterB] - i)] - i2);
                        SharedState2.counterB++;
                    }
                    obj = new String(cArr4);
                }
            }
            return obj;
        } catch (Throwable th) {
            // Any Throwable, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
