/*
 * Logical negation node: it holds one operand expression, evaluate inverts that operand's boolean
 * result, and toString prints a decoded one-char prefix followed by the operand's own text.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

public final class NotExpression extends Expression {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static long xorKey = 7823001715056809137L;
    private static char[] encodedChars = {'\uc2a9'};
    private Expression operand;

    public NotExpression(Expression expression, Token token) {
        super(token);
        this.operand = expression;
    }

    @Override
    public final String toString() {
        // Color.argb(0, 0, 0, 0) is 0, so exactly one char is decoded; the counter update after it
        // does not change the returned text.
        String intern = new StringBuilder().append(decodeChars((char) (Gravity.getAbsoluteGravity(0, 0) + 49800), 1 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0)).intern()).append(this.operand).toString();
        int step = flowIndex + 39;
        flowValue = step % 128;
        int parity = step % 2;
        return intern;
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        // The operand is evaluated anew on every call and its Result converted with asBoolean
        // before negation; operand must be non-null.
        return new Result(!this.operand.evaluate(environment, webEventTracker).asBoolean());
    }

    private static String decodeChars(char first, int count, int offset) {
        String result;
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[count];
            CharDecoderState.counter = 0;
            while (CharDecoderState.counter < count) {
                chars[CharDecoderState.counter] = (char) ((int) (encodedChars[CharDecoderState.counter + offset] ^ (CharDecoderState.counter * xorKey) ^ ((long) first)));
                CharDecoderState.counter++;
            }
            result = new String(chars);
        }
        return result;
    }
}
