/*
 * Expression node for the null literal. The static block first runs initialize to set the decoding
 * state, then creates the instance that getInstance returns. evaluate yields a Result holding
 * null, and toString builds its text through decode. Every method also moves the shared step
 * counters index and sequence.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.MotionEvent;

public final class NullConstant extends Expression {
    private static int index = 1;
    private static boolean initialized;
    private static int key;
    private static boolean flag;
    private static char[] charTable;
    private static NullConstant instance;
    private static int sequence;

    static {
        // initialize must run before anything calls decode, because decode reads flag,
        // initialized, key and charTable, and all four are set only there.
        initialize();
        instance = new NullConstant();
        // index and sequence are step counters. Each method adds a fixed amount and keeps the
        // remainder modulo 128, so both stay in 0..127.
        int i = index + 59;
        sequence = i % 128;
        int i1 = i % 2;
    }

    public NullConstant() {
        super(Token.create("", -1));
    }

    /**
     * Returns the instance built in the static block. The constructor is public, so other
     * instances can still be created.
     */
    public static synchronized NullConstant getInstance() {
        int i = index;
        int i1 = i + 113;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        NullConstant condition = instance;
        int i3 = i + 107;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 4 : 23) != 4) {
            return condition;
        }
        try {
            int i4 = 51 / 0;
            return condition;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int i = index + 31;
        sequence = i % 128;
        int i1 = i % 2;
        // The offset comes from MotionEvent.axisFromString, and decode applies it as an index
        // shift into charTable.
        String s = decode(null, null, 126 - MotionEvent.axisFromString(""), "").intern();
        int i2 = sequence + 41;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int i3 = 23 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        // The Result holds null whatever the environment or tracker. The counter updates after it
        // do not change what is returned.
        Result result = new Result(null);
        int i = sequence + 47;
        index = i % 128;
        int i1 = i % 2;
        return result;
    }

    // Decodes a string constant through the shared character table.
    private static String decode(String charSource, int[] codes, int offset, String byteSource) {
        // decode reads its input in reverse: output char n comes from input[length - 1 - n], is
        // shifted by offset into charTable, and has key subtracted. For a three-element input,
        // result[0] uses input[2] and result[2] uses input[0].
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            // counterA and counterB are static fields shared with other decoders, so they are only
            // written while SharedState2.lock is held.
            synchronized (SharedState2.lock) {
                char[] table = charTable;
                int shift = key;
                // flag is private and only initialize writes it, setting it true, so this byte
                // branch is the one taken. Here the offset is added, while the other two branches
                // subtract it.
                if (flag) {
                    char[] result = new char[SharedState2.counterA = bytes.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int i1 = SharedState2.counterB;
                        int i2 = SharedState2.counterA - 1;
                        int i3 = SharedState2.counterB;
                        result[i1] = (char) (table[bytes[i2 - i3] + offset] - shift);
                        SharedState2.counterB = i3 + 1;
                    }
                    return new String(result);
                }
                if (initialized) {
                    char[] result = new char[SharedState2.counterA = chars.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int i1 = SharedState2.counterB;
                        int i2 = SharedState2.counterA - 1;
                        int i3 = SharedState2.counterB;
                        result[i1] = (char) (table[chars[i2 - i3] - offset] - shift);
                        SharedState2.counterB = i3 + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[SharedState2.counterA = codes.length];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    int i1 = SharedState2.counterB;
                    int i2 = SharedState2.counterA - 1;
                    int i3 = SharedState2.counterB;
                    result[i1] = (char) (table[codes[i2 - i3] - offset] - shift);
                    SharedState2.counterB = i3 + 1;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void initialize() {
        initialized = true;
        flag = true;
        key = 177;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception, such as UnsupportedEncodingException from
        // getBytes, leave decode without a throws clause. The RuntimeException return type only
        // exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
