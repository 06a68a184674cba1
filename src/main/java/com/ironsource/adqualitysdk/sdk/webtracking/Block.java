/*
 * Runs a list of statements in order inside one new Environment built from the caller's
 * environment. Execution stops at the first result that is hidden, required or read-only, and that
 * result is returned. A BreakStatement's hidden result therefore ends the block. Equality and
 * hashing come from the statement array, and the text form joins decoded fragments around each
 * statement's toString.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class Block extends Statement {
    /**
     * index and counter are static, so every Block instance shares them. equals, hashCode,
     * toString and execute rewrite them as a running sum mod 128, which keeps them in 0..127.
     */
    private static int index = 1;
    private Statement[] operands;
    private static int counter;
    /**
     * These four key characters are mixed into each decode round: key0 and key1 change the second
     * character of a pair, and key2 and key3 change the first.
     */
    private static char key3 = '\ud33c';
    private static char key1 = '\ub6bb';
    private static char key0 = '\ud0fe';
    private static char key2 = '\u9fdd';

    public Block(List<Statement> list) {
        // The array is sized from the list and filled by toArray, so operands is never null after
        // construction, even for an empty list.
        this.operands = new Statement[list.size()];
        list.toArray(this.operands);
    }

    // Rebuilds a string by running block rounds over pairs of characters.
    private static String decode(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // BlockDecodeState.index is the shared loop cursor, so it is read and advanced only while
        // this lock is held. A concurrent decoder using the same state would otherwise move the
        // cursor.
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[chars.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = BlockDecodeState.index;
                if (position >= chars.length) {
                    // Only the first length characters of the output are returned, so length must
                    // not exceed the input length.
                    return new String(output, 0, length);
                }
                block[0] = chars[position];
                position++;
                // Input is consumed two characters at a time, so its length must be even.
                block[1] = chars[position];
                // sum is an int that starts at 58224 and falls by 40503 each round: 58224, then
                // 17721, then -22782, and so on for sixteen rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // In Java, + binds tighter than ^, so this is (b0+sum) ^ ((b0<<4)+key0) ^
                    // ((b0>>>5)+key1). The compound -= narrows the result back to a 16-bit char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                int current = BlockDecodeState.index;
                output[current] = block[0];
                output[current + 1] = block[1];
                BlockDecodeState.index = current + 2;
            }
        }
    }

    /**
     * Identity gives true and null or another class gives false. Because Block is final, no
     * subclass can match. Otherwise the statement arrays are compared element by element with
     * Arrays.equals.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if ((this == o ? 53 : 92) != 53) {
            if (o != null) {
                int c = counter + 37;
                index = c % 128;
                int parity = c % 2;
                Class<?> otherClass = o.getClass();
                if ((Block.class != otherClass ? 1 : 0) != 1) {
                    Block other = (Block) o;
                    Statement[] statements = this.operands;
                    if ((statements != null ? 0 : 1) != 0) {
                        if (other.operands == null) {
                            int c2 = counter + 5;
                            index = c2 % 128;
                            return c2 % 2 == 0 ? false : z;
                        }
                        return false;
                    }
                    int c2 = counter + 23;
                    index = c2 % 128;
                    int parity2 = c2 % 2;
                    Statement[] otherStatements = other.operands;
                    if (parity2 == 0) {
                        boolean result = Arrays.equals(statements, otherStatements);
                        try {
                            ((Block) null).superHashCode();
                            return result;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return Arrays.equals(statements, otherStatements);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * This matches equals: Arrays.hashCode over the statements, so equal Blocks hash alike. 0 is
     * returned only for a null array, which the constructor never leaves.
     */
    @Override
    public final int hashCode() {
        int c = index + 37;
        counter = c % 128;
        int parity = c % 2;
        Statement[] statements = this.operands;
        if ((statements != null ? 0 : 1) != 1) {
            int hashCode = Arrays.hashCode(statements);
            int c2 = counter + 101;
            index = c2 % 128;
            int parity2 = c2 % 2;
            return hashCode;
        }
        return 0;
    }

    /**
     * One decoded fragment opens the text and one closes it. Each statement's toString is wrapped
     * between a decoded prefix and suffix. decode's second argument sets each fragment's length.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("", (byte) KeyEvent.getModifierMetaStateMask() + 3).intern());
        Statement[] statements = this.operands;
        int length = statements.length;
        int c = counter + 13;
        index = c % 128;
        int parity = c % 2;
        for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
            int c2 = index + 107;
            counter = c2 % 128;
            int parity2 = c2 % 2;
            Statement expression2 = statements[i];
            sb.append(decode("", (android.os.Process.myPid() >> 22) + 4).intern());
            sb.append(expression2.toString());
            sb.append(decode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern());
        }
        String text = sb.append(decode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1)
                .intern()).toString();
        int c3 = index + 35;
        counter = c3 % 128;
        int parity3 = c3 % 2;
        return text;
    }

    // Runs each statement in a child environment and stops early when a result is flagged.
    @Override
    public final Result execute(Environment environment, WebEventTracker webEventTracker) {
        // An empty block returns this Result, which holds null.
        Result result = new Result((Object) null);
        // The same child environment is passed to every statement of this call, and a new one is
        // created on each execution.
        Environment blockEnvironment = new Environment(environment);
        Statement[] statements = this.operands;
        int length = statements.length;
        int i = 0;
        int c = index + 47;
        counter = c % 128;
        int parity = c % 2;
        while (true) {
            if (i < length) {
                int c2 = counter + 35;
                index = c2 % 128;
                if (c2 % 2 == 0) {
                    result = statements[i].execute(blockEnvironment, webEventTracker);
                    boolean resultDone = result.isHidden();
                    try {
                        ((Block) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    // A hidden result, such as the one BreakStatement marks with hide(), ends the
                    // block at once and is passed up unchanged.
                    if (resultDone) {
                        return result;
                    }
                } else {
                    result = statements[i].execute(blockEnvironment, webEventTracker);
                    if (result.isHidden()) {
                        return result;
                    }
                }
                // The loop moves to the next statement only when the result is neither required
                // nor read-only. A required result skips this branch and reaches the return below,
                // so it also ends the block.
                if (!result.isRequired()) {
                    int c3 = index + 65;
                    counter = c3 % 128;
                    if ((c3 % 2 != 0 ? 53 : 17) != 17) {
                        boolean halted = result.isReadOnly();
                        int marker;
                        try {
                            int nullLength = ((Object[]) null).length;
                            marker = halted ? 19 : 42;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (marker == 19) {
                            return result;
                        }
                    } else if ((result.isReadOnly() ? 77 : 47) == 77) {
                        return result;
                    }
                    i++;
                    continue;
                }
            }
            // This is reached after the last statement or on a required result. It returns the
            // last statement's own result, not a new one.
            return result;
        }
    }

    /**
     * This returns Object's identity hash and bypasses the array-based hashCode override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
