/*
 * An expression node that wraps one child: evaluation, equality and hash all pass straight to that
 * child. toString places the child's text between two strings made by the private decoder. The
 * decoder builds chars from a seed string, optionally rotates them left and optionally reverses
 * them. It holds DecodeState.LOCK throughout because it reuses that class's static index, temp and
 * shift counters.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class WrapperNode extends Expression {
    /**
     * Subtracted from every decoded char after keyAdjust is added.
     */
    private static int seed = 0x44;

    private Expression wrapped;

    public WrapperNode(Expression wrapped, Token t) {
        super(t);
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        WrapperNode that = (WrapperNode) other;
        // Null-safe delegation: two wrappers are equal when their children are equal or both are
        // null.
        if (this.wrapped != null) {
            return this.wrapped.equals(that.wrapped);
        } else {
            return that.wrapped == null;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped != null ? this.wrapped.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return decodeText(
                true,
                1 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                "",
                1 + View.getDefaultSize(0, 0),
                108 + TextUtils.indexOf("", "", 0)
        ).intern()
                + this.wrapped
                + decodeText(
                false,
                1 - (android.os.Process.myTid() >> 22),
                "",
                -TextUtils.indexOf("", '0'),
                109 - (ViewConfiguration.getWindowTouchSlop() >> 8)
        ).intern();
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker eventTracker) {
        // Adds nothing of its own; a null child throws NullPointerException here.
        return wrapped.evaluate(environment, eventTracker);
    }

    // Shifts each char, optionally rotates by offset and optionally reverses the result.
    private static String decodeText(boolean unused, int length, String seedKey, int offset, int keyAdjust) {
        char[] seedChars = null;
        if (seedKey != null) {
            seedChars = seedKey.toCharArray();
        }

        synchronized (DecodeState.LOCK) {
            // Each char is seedChars[i] + keyAdjust - seed; e.g. a seed char of 100 with keyAdjust
            // 108 gives 100 + 108 - 68 = 140. length must not exceed the seed string's length.
            char[] keyStream = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.temp = seedChars[DecodeState.index];
                keyStream[DecodeState.index] = (char) (DecodeState.temp + keyAdjust);
                keyStream[DecodeState.index] -= seed;
                DecodeState.index++;
            }

            // A positive offset rotates left by that many places: backup[offset..] moves to the
            // front and backup[0..offset) to the end. For example, length 4 with offset 1 turns
            // abcd into bcda, and offset must not exceed length or arraycopy throws.
            if (offset > 0) {
                DecodeState.shift = offset;
                char[] backup = new char[length];
                System.arraycopy(keyStream, 0, backup, 0, length);
                System.arraycopy(backup, 0, keyStream, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(backup, DecodeState.shift, keyStream, 0, length - DecodeState.shift);
            }

            // When the flag named unused is true, the rotated array is reversed, so bcda becomes
            // adcb.
            if (unused) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = keyStream[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                keyStream = reversed;
            }
            return new String(keyStream);
        }
    }
}
