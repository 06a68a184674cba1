/*
 * Runs one script expression as a statement. execute evaluates the wrapped operand and returns its
 * Result unchanged, so the hidden and read-only flags it carries reach whichever statement runs
 * this one. equals and hashCode compare only the operand. toString prints the operand followed by
 * a suffix that decrypt decodes. decrypt shares the CharShuffler lock and scratch fields with any
 * other code that uses CharShuffler, so those decodes run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.AudioTrack;
import android.view.View;

public class ExpressionStatement extends Statement {
    private static int counter = 1;
    private static int tick;
    /**
     * Key for decrypt. It is passed to CharShuffler.shuffle and multiplied into each decoded
     * character, so changing it changes every constant this class decodes.
     */
    private static long seed = -7870893598817129750L;
    /**
     * The wrapped expression, which may be null. execute treats a null operand as an empty
     * statement, and equals and hashCode give it a value of its own.
     */
    private Expression operand;

    public ExpressionStatement(Expression operand) {
        this.operand = operand;
    }

    @Override
    public boolean equals(Object o) {
        int i = 1;
        // The same reference is equal at once, without looking at the operand.
        if ((this == o ? 3 : 67) != 3) {
            if (o != null) {
                int i1 = tick + 17;
                counter = i1 % 128;
                int i2 = i1 % 2;
                // Only an exact class match goes on to compare operands, so an instance of a
                // subclass is never equal.
                if ((getClass() != o.getClass() ? 1 : 0) == 0) {
                    ExpressionStatement other = (ExpressionStatement) o;
                    Expression expression = operand;
                    // With no operand here, the two are equal only when the other's operand is
                    // null too.
                    if ((expression != null ? 1 : 0) != 1) {
                        if ((other.operand == null ? 7 : 49) != 49) {
                            int i3 = tick + 119;
                            int i4 = counter = i3 % 128;
                            int i5 = i3 % 2;
                            int i6 = i4 + 91;
                            tick = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                        return false;
                    }
                    int i3 = counter + 113;
                    tick = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : i;
                    // Otherwise equality is the operand's own equals against the other operand.
                    boolean equals = expression.equals(other.operand);
                    if (i4 != 0) {
                        try {
                            ((ExpressionStatement) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return equals;
                }
            }
            int i1 = tick + 97;
            counter = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        int i1 = tick + 51;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return true;
    }

    @Override
    public int hashCode() {
        int i = tick + 59;
        int i1 = i % 128;
        counter = i1;
        int i2 = i % 2;
        Expression expression = operand;
        // A null operand hashes to 0, so two statements without operands, which equals treats as
        // equal, share a hash.
        if ((expression != null ? 18 : 89) != 18) {
            return 0;
        }
        i1 += 99;
        tick = i1 % 128;
        int i3 = i1 % 2 != 0 ? 1 : 0;
        // With an operand, the hash is the operand's hash, which keeps hashCode consistent with
        // equals.
        int hashCode = expression.hashCode();
        if (i3 != 1) {
            return hashCode;
        }
        try {
            int i4 = 38 / 0;
            return hashCode;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        int i = tick + 123;
        counter = i % 128;
        l1: {
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                if (operand == null) {
                    break l1;
                }
            } else {
                Expression expression = operand;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (expression == null) {
                    break l1;
                }
            }
            // With an operand, the text is the operand's toString followed by a decoded suffix.
            return new StringBuilder().append(operand)
                    .append(decrypt("", View.resolveSizeAndState(0, 0, 0)).intern())
                    .toString();
        }
        // Without an operand, only a decoded constant is returned.
        float maxVolume = AudioTrack.getMaxVolume();
        String s = decrypt("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)
                .intern();
        int i1 = counter + 1;
        tick = i1 % 128;
        if ((i1 % 2 != 0 ? 43 : 98) != 43) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Result execute(Environment environment, WebEventTracker webEventTracker) {
        int i = counter;
        int i1 = i + 27;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Expression expression = operand;
        // A non-null operand's Result is passed back as is rather than wrapped, so an enclosing
        // loop can still see its hidden and read-only flags.
        if ((expression != null ? 0 : 1) != 1) {
            i += 91;
            tick = i % 128;
            int i3 = i % 2;
            Result result = expression.evaluate(environment, webEventTracker);
            int i4 = counter + 123;
            tick = i4 % 128;
            int i5 = i4 % 2;
            return result;
        }
        // With no operand nothing is evaluated, and the statement yields a Result holding null.
        return new Result(null);
    }

    final Expression getOperand() {
        int i = tick;
        int i1 = i + 81;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Expression expression = operand;
        int i3 = i + 69;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 26 / 0;
                return expression;
            } catch (Throwable e) {
                throw e;
            }
        }
        return expression;
    }

    // Decodes a string constant with the class seed.
    private static String decrypt(String s, int i) {
        char[] chars = s != null ? s.toCharArray() : null;
        // The lock serializes use of CharShuffler.lastPosition and lastShift. These are static
        // scratch fields shared with other decoders, so concurrent decodes would otherwise
        // overwrite each other's position.
        synchronized (CharShuffler.lock) {
            char[] shuffled = CharShuffler.shuffle(seed, chars, i);
            // Decoding starts at index 4. The first four shuffled characters act as the key and
            // are dropped from the result, so shuffled must hold at least four characters or the
            // String constructor throws.
            CharShuffler.lastPosition = 4;
            while (true) {
                int i1 = CharShuffler.lastPosition;
                if (i1 >= shuffled.length) {
                    return new String(shuffled, 4, shuffled.length - 4);
                }
                i1 -= 4;
                CharShuffler.lastShift = i1;
                int i2 = CharShuffler.lastPosition;
                // Each character is XORed with key character i2 % 4 and with its offset past the
                // key times seed, cut to 16 bits. At position 6, for example, the shift is 2 and
                // the key character is shuffled[2].
                shuffled[i2] = (char) (shuffled[i2] ^ shuffled[i2 % 4] ^ CharShuffler.lastShift * seed);
                CharShuffler.lastPosition++;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
