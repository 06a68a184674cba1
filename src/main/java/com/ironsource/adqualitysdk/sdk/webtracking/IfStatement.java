/*
 * An if/else statement node of the script tree. execute evaluates the condition as a boolean and
 * runs then, or otherwise, or yields a false Result when there is no else branch. equals and
 * hashCode treat condition, then and otherwise null-safely and in the same order, so statements
 * that are equal hash alike. toString joins decoded text fragments with the three parts. The
 * static counter and tick fields are shared by every instance and rewritten by most methods.
 * decrypt serializes on CharShuffler.lock because it works through CharShuffler's static fields.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class IfStatement extends Statement {
    private static int counter = 1;
    private static long seed = 8123322577743872217L;
    private static int tick;
    private Expression condition;
    private Statement then;
    private Statement otherwise;

    public IfStatement(Expression condition, Statement then, Statement otherwise) {
        this.condition = condition;
        this.then = then;
        this.otherwise = otherwise;
    }

    // Decodes a string constant with the class seed.
    private static String decrypt(String s, int i) {
        // CharShuffler.shuffle with the class seed yields a buffer whose first four chars are only
        // read and never returned. Each later char at position p is XORed with char p % 4 and with
        // (p - 4) * seed, keeping the low 16 bits. The string returned starts after those four
        // chars; for example, position 6 uses char 2 and 2 * seed.
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (CharShuffler.lock) {
            char[] shuffled = CharShuffler.shuffle(seed, chars, i);
            CharShuffler.lastPosition = 4;
            while (true) {
                int i1 = CharShuffler.lastPosition;
                // A shuffled buffer of exactly four chars skips the loop and returns an empty
                // string.
                if (i1 >= shuffled.length) {
                    return new String(shuffled, 4, shuffled.length - 4);
                }
                i1 -= 4;
                CharShuffler.lastShift = i1;
                int i2 = CharShuffler.lastPosition;
                shuffled[i2] = (char) (shuffled[i2] ^ shuffled[i2 % 4] ^ CharShuffler.lastShift * seed);
                CharShuffler.lastPosition++;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing any parts.
        if (this == obj) {
            return true;
        }
        // A null argument, or one whose runtime class is not exactly IfStatement, is never equal.
        if ((obj != null ? 83 : 97) == 83) {
            Class<?> type = obj.getClass();
            if ((IfStatement.class != type ? 1 : 0) != 1) {
                IfStatement other = (IfStatement) obj;
                Expression expression = condition;
                l1: {
                    // The conditions are compared null-safely, and any mismatch breaks out to the
                    // shared false exit below.
                    if (expression != null) {
                        int i = counter + 69;
                        tick = i % 128;
                        int i1 = i % 2;
                        if (!expression.equals(other.condition)) {
                            break l1;
                        }
                    } else if ((other.condition != null ? 58 : 50) == 58) {
                        break l1;
                    }
                    Statement thenBranch = then;
                    // The then branches are compared the same way: both null, or equal by their
                    // own equals.
                    if (thenBranch != null ? !thenBranch.equals(other.then) : other.then != null) {
                        return false;
                    }
                    Statement elseBranch = otherwise;
                    // A missing else branch is equal only to another missing else branch.
                    if ((elseBranch != null ? 0 : 1) != 0) {
                        return other.otherwise == null;
                    }
                    int i = tick + 29;
                    counter = i % 128;
                    int i1 = i % 2;
                    return elseBranch.equals(other.otherwise);
                }
                // Reached only when the conditions differ; it falls through to return false.
                int i = tick + 71;
                counter = i % 128;
                int i1 = i % 2;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is (conditionHash * 31 + thenHash) * 31 + elseHash, where a null part counts
        // as 0. For example, part hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int i = tick;
        int i1 = i + 41;
        int i2 = i1 % 128;
        counter = i2;
        int i3 = i1 % 2;
        Expression expression = condition;
        int i4 = 0;
        int hashCode;
        if (expression != null) {
            i2 += 3;
            tick = i2 % 128;
            int i5 = i2 % 2;
            hashCode = expression.hashCode();
        } else {
            i += 125;
            counter = i % 128;
            int i5 = i % 2;
            hashCode = 0;
        }
        int i5 = hashCode * 31;
        Statement thenBranch = then;
        int i6;
        if ((thenBranch != null ? 17 : 26) != 17) {
            i6 = 0;
        } else {
            int i7 = tick + 9;
            counter = i7 % 128;
            int i8 = i7 % 2;
            i6 = thenBranch.hashCode();
        }
        int i7 = (i5 + i6) * 31;
        Statement elseBranch = otherwise;
        int i8 = i7 + (elseBranch != null ? elseBranch.hashCode() : i4);
        int i9 = tick + 51;
        counter = i9 % 128;
        if ((i9 % 2 == 0 ? 95 : 74) != 74) {
            try {
                ((IfStatement) null).superHashCode();
                return i8;
            } catch (Throwable e) {
                throw e;
            }
        }
        return i8;
    }

    /**
     * A different fragment goes before then depending on whether then is a Block. The else text,
     * with its own Block-dependent fragments, is added only when otherwise is non-null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt("", -TextUtils.lastIndexOf("", '0')).intern());
        builder.append(condition);
        builder.append(decrypt("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                .intern());
        if (then instanceof Block) {
            builder.append(decrypt("", Color.green(0) + 1).intern());
            int i = tick + 63;
            counter = i % 128;
            int i1 = i % 2;
        } else {
            builder.append(decrypt("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        }
        builder.append(then);
        Statement elseBranch = otherwise;
        // A null else branch leaves the output ending with the then part.
        if ((elseBranch != null ? 1 : 0) != 0) {
            int i = counter + 117;
            tick = i % 128;
            int i1 = i % 2;
            if (elseBranch instanceof Block) {
                builder.append(decrypt("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern());
            } else {
                builder.append(decrypt("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1)
                        .intern());
            }
            builder.append(decrypt("", TextUtils.getCapsMode("", 0, 0) + 1)
                    .intern());
            if ((otherwise instanceof Block ? 87 : 74) != 74) {
                builder.append(decrypt("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                        .intern());
            } else {
                builder.append(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 1)
                        .intern());
            }
            builder.append(otherwise);
        }
        String s = builder.toString();
        int i = tick + 121;
        counter = i % 128;
        if ((i % 2 == 0 ? 85 : 41) != 41) {
            try {
                int i1 = 43 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * The condition is evaluated again on every call, so its side effects repeat. The Result of
     * whichever branch runs is returned as it is.
     */
    @Override
    public final Result execute(Environment environment, WebEventTracker webEventTracker) {
        int i = tick + 65;
        counter = i % 128;
        int i1 = i % 2;
        if ((condition.evaluate(environment, webEventTracker).asBoolean() ? 15 : 54) != 15) {
            Statement elseBranch = otherwise;
            // With a false condition and no else branch, the result is Result(FALSE) rather than
            // null.
            if ((elseBranch != null ? 99 : 50) != 99) {
                return new Result(Boolean.FALSE);
            }
            return elseBranch.execute(environment, webEventTracker);
        }
        int i2 = counter + 111;
        tick = i2 % 128;
        int i3 = i2 % 2;
        return then.execute(environment, webEventTracker);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
