/*
 * Runs a counted loop from the configuration's script. init is evaluated once; then, while
 * condition evaluates true, the body runs and update is evaluated after each pass. A body Result
 * flagged hidden ends the loop with an empty Result. A body Result flagged read-only is returned
 * at once without running update, so it travels out to the enclosing statement. equals and
 * hashCode cover all four parts with null-safe checks, and toString rebuilds the header text
 * around decoded separators.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class ForLoop extends Statement {
    private static int counter = 1;
    private static int tick;
    /**
     * Key used by decrypt for this class's constants.
     */
    private static long seed = 756119263561774114L;
    /**
     * init and update may be null, and are then skipped. condition is evaluated directly in
     * execute, so it must not be null.
     */
    private Expression init;
    private Expression condition;
    private Expression update;
    private Statement body;

    public ForLoop(Expression init, Expression condition, Expression update, Statement body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * Null-tolerant evaluation for the optional parts: a missing init or update becomes a Result
     * holding null and has no effect.
     */
    private static Result evaluateOperand(Expression expression, Environment environment, WebEventTracker webEventTracker) {
        int i = tick;
        int i1 = i + 115;
        counter = i1 % 128;
        int i2 = i1 % 2;
        if ((expression != null ? 1 : 0) != 1) {
            return new Result(null);
        }
        i += 73;
        counter = i % 128;
        int i3 = i % 2;
        return expression.evaluate(environment, webEventTracker);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once.
        if (this == obj) {
            int i = tick + 3;
            counter = i % 128;
            if (i % 2 == 0) {}
            return true;
        }
        if ((obj != null ? 1 : 0) != 0) {
            int i = counter + 19;
            tick = i % 128;
            int i1 = i % 2;
            Class<?> type = obj.getClass();
            // Only an exact ForLoop is compared. The parts are checked in the order init,
            // condition, update, body, and two nulls count as equal.
            if (ForLoop.class == type) {
                ForLoop other = (ForLoop) obj;
                Expression expression = init;
                // Returns false when exactly one init is null, or when both exist and differ.
                if ((expression != null ? 53 : 17) != 53 ? (other.init != null ? 52 : 71) == 52 : !expression.equals(other.init)) {
                    return false;
                }
                Expression condition = this.condition;
                if ((condition != null ? 0 : 1) != 1) {
                    int i2 = counter + 1;
                    tick = i2 % 128;
                    int i3 = i2 % 2;
                    if (!condition.equals(other.condition)) {
                        return false;
                    }
                } else if (other.condition != null) {
                    return false;
                }
                Expression update = this.update;
                if ((update != null ? 40 : 78) != 78 ? !update.equals(other.update) : other.update != null) {
                    return false;
                }
                Statement body = this.body;
                if (body != null) {
                    int i2 = counter + 71;
                    tick = i2 % 128;
                    int i3 = i2 % 2;
                    boolean equals = body.equals(other.body);
                    if (i3 != 0) {
                        try {
                            ((ForLoop) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return equals;
                }
                // With no body here, equality needs the other body to be null too.
                if (other.body == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression expression = init;
        int i = 0;
        // A 31-multiplier chain in which null parts count as 0. For part hashes 1, 2, 3 and 4, the
        // result is ((1*31+2)*31+3)*31+4 = 31810.
        int i1 = (expression != null ? expression.hashCode() : 0) * 31;
        Expression condition = this.condition;
        int i2 = 1;
        int i3;
        if ((condition != null ? 0 : 1) != 0) {
            i3 = 0;
        } else {
            i3 = condition.hashCode();
            int i4 = counter + 109;
            tick = i4 % 128;
            int i5 = i4 % 2;
        }
        int i4 = (i1 + i3) * 31;
        Expression update = this.update;
        int i5;
        if ((update != null ? 0 : i2) != 0) {
            i5 = 0;
        } else {
            int i6 = counter + 23;
            tick = i6 % 128;
            int i7 = i6 % 2;
            i5 = update.hashCode();
        }
        int i6 = (i4 + i5) * 31;
        Statement body = this.body;
        if ((body != null ? 39 : 66) == 39) {
            int i7 = counter + 119;
            tick = i7 % 128;
            int i8 = i7 % 2;
            i = body.hashCode();
        }
        return i6 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text runs: decoded prefix, init, separator, condition, separator, update, decoded
        // closer, body. A null init or update is left out, while a null condition or body prints
        // as null.
        builder.append(decrypt("", 17551 - Color.blue(0)).intern());
        Expression expression = init;
        if (expression != null) {
            int i = counter + 65;
            tick = i % 128;
            int i1 = i % 2;
            builder.append(expression);
        }
        builder.append(decrypt("", 64271 - TextUtils.getCapsMode("", 0, 0)).intern());
        builder.append(condition);
        builder.append(decrypt("", Gravity.getAbsoluteGravity(0, 0) + 64271).intern());
        Expression update = this.update;
        if ((update != null ? 8 : 97) == 8) {
            int i = counter + 57;
            tick = i % 128;
            int i1 = i % 2 != 0 ? 12 : 71;
            builder.append(update);
            if (i1 != 71) {
                try {
                    ((ForLoop) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = tick + 33;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        return builder.append(decrypt("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2417).intern())
                .append(body).toString();
    }

    @Override
    public final Result execute(Environment environment, WebEventTracker webEventTracker) {
        int i = counter + 55;
        tick = i % 128;
        int i1 = i % 2;
        // init runs once per execute, before the first condition test, and its Result is
        // discarded.
        evaluateOperand(init, environment, webEventTracker);
        int i2 = tick + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        while (true) {
            l2: {
                // The condition is evaluated again before every pass, including after each update.
                if ((condition.evaluate(environment, webEventTracker).asBoolean() ? 1 : 0) == 1) {
                    int i4 = counter + 81;
                    tick = i4 % 128;
                    Result result;
                    if (i4 % 2 != 0) {
                        result = body.execute(environment, webEventTracker);
                        boolean z = result.isHidden();
                        int i5;
                        try {
                            int length = ((Object[]) null).length;
                            i5 = !z ? 32 : 16;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i5 != 32) {
                            break l2;
                        }
                    } else {
                        result = body.execute(environment, webEventTracker);
                        // A hidden Result leaves the loop without running update. The loop then
                        // yields Result(null) rather than the body's Result.
                        if (result.isHidden()) {
                            break l2;
                        }
                    }
                    // A plain Result runs update and goes back to the condition test. A read-only
                    // Result is returned as is, which ends the loop early.
                    if ((result.isReadOnly() ? 65 : 29) != 65) {
                        evaluateOperand(update, environment, webEventTracker);
                        continue;
                    }
                    return result;
                }
            }
            // Reached when the condition turns false or a hidden Result ends the loop.
            return new Result(null);
        }
    }

    // Decodes a string constant with the class seed.
    private static String decrypt(String s, int i) {
        char[] chars = s != null ? s.toCharArray() : null;
        // Shares SharedState with FieldValueFunctions.unscrambleString, and the lock keeps their
        // counter and index from interleaving.
        synchronized (SharedState.lock) {
            SharedState.counter = i;
            char[] result = new char[chars.length];
            SharedState.index = 0;
            while (true) {
                int i1 = SharedState.index;
                if (i1 >= chars.length) {
                    return new String(result);
                }
                // Each character is XORed with the key times its index and with seed, then cut to
                // 16 bits.
                result[i1] = (char) (chars[i1] ^ SharedState.counter * i1 ^ seed);
                SharedState.index++;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
