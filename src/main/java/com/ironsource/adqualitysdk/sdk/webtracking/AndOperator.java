/*
 * Evaluates a logical AND node of the web-tracking expression tree and supplies its operator text.
 * evaluate turns the left operand's Result into a boolean and, through Java's short-circuit &&,
 * evaluates the right operand only when the left is true, then wraps the outcome in a new Result.
 * getSymbol builds the operator text with unscramble, which offsets each input character,
 * subtracts seed, and optionally rotates and reverses the array, all while holding ScrambleState's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.KeyEvent;

public final class AndOperator extends BinaryExpression {
    
    public AndOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    /**
     * getSymbol reads position and writes lastIndex; seed is subtracted from every character
     * unscramble produces.
     */
    private static int position;
    private static int lastIndex = 1;
    private static int seed = 115;

    // Decodes an obfuscated string literal.
    private static String unscramble(boolean reverse, int digits, String b, int shift, int offset) {
        char[] chars = (b == null) ? null : b.toCharArray();
        // ScrambleState's position, current and shift fields act as the loop counters, so the lock
        // keeps concurrent calls from overwriting each other's progress.
        synchronized (ScrambleState.lock) {
            char[] key = new char[digits];
            ScrambleState.position = 0;
            while (ScrambleState.position < digits) {
                int index = ScrambleState.position;
                ScrambleState.current = chars[index];
                key[ScrambleState.position] = (char) (ScrambleState.current + offset);
                key[ScrambleState.position] -= seed;
                ScrambleState.position++;
            }
            // Rotates the array left by shift, e.g. n = 4 and shift = 1 moves copy[0] to key[3]
            // and copy[1..3] to key[0..2]; shift must not exceed digits.
            if (shift > 0) {
                int n = digits;
                ScrambleState.shift = shift;
                char[] copy = new char[n];
                System.arraycopy(key, 0, copy, 0, n);
                int amount = ScrambleState.shift;
                System.arraycopy(copy, 0, key, n - amount, amount);
                System.arraycopy(copy, ScrambleState.shift, key, 0, n - ScrambleState.shift);
            }
            // Reversal runs after the rotation, so the two steps act on the array in that order.
            if (reverse) {
                char[] reversed = new char[digits];
                ScrambleState.position = 0;
                while (ScrambleState.position < digits) {
                    reversed[ScrambleState.position] = key[digits - ScrambleState.position - 1];
                    ScrambleState.position++;
                }
                key = reversed;
            }
            return new String(key);
        }
    }

    @Override
    public final String getSymbol() {
        int next = position + 11 ;
        lastIndex = next % 128 ;
        return (next % 2 != 0 ? unscramble(true, 1 - TextUtils.lastIndexOf("",'0',0) ,  "\0\0" , TextUtils.indexOf("" ,  "", 0) + 2 , ((byte) KeyEvent.getModifierMetaStateMask()) + 154) : unscramble(false,  (1/ TextUtils.lastIndexOf("" ,'\u0010',0)), "\0\0" , TextUtils.indexOf("" ,  "" , 1  ) + 2,  18490 % ((byte)KeyEvent.getModifierMetaStateMask()))).intern() ;
    }

    @Override
    public final Result evaluate(Environment env, WebEventTracker tracker) {
        // When the left side is false the right side is never evaluated, so side effects in it,
        // such as an increment, are skipped.
        return new Result(getLeft().evaluate(env, tracker).asBoolean() && getRight().evaluate(env, tracker).asBoolean());
    }
}
