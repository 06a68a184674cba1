/*
 * Represents a named function call in the tracking script's expression tree, holding an interned
 * name and the argument expressions. evaluate first turns every argument into a plain value, then
 * resolves the name in a fixed order. One built-in name logs its first argument. Any other name
 * goes to an Evaluator bound in the Environment. If that throws, it falls back to a session
 * property of the same name, then to a CallHandler passed as first argument, then to the web view
 * holder. Equality and hashing both use the name and the argument array, and toString prints the
 * name followed by the described arguments.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallNode extends Expression {
    private static int callIndex = 1;
    private static int flagIndex = 0;
    private static char[] charTable = new char[]{'l', '\u5eba', '\ubdcd', 'S', '\u5e87', '\ubde6', '\u1c50', '(', '\uec01'};
    private static long xorKey = -4225882804773560619L;
    private String name;
    private Expression[] args;

    /**
     * Interning the name lets equal call names share one String instance. The arguments are copied
     * into a new array of exactly the list's size, so later changes to the list do not reach the
     * node.
     */
    public CallNode(String str, List<Expression> list, Token token) {
        super(token);
        this.name = StringInterner.intern(str);
        this.args = new Expression[list.size()];
        list.toArray(this.args);
    }

    // Decodes an obfuscated string constant by xor-ing a slice of the lookup table.
    private static String decodeString(char c, int i, int i2) {
        // CharDecoderState.index is shared static state, so the whole loop holds its lock; two
        // decodes running at once would otherwise advance each other's index.
        synchronized (CharDecoderState.lock) {
            char[] cArr = new char[i];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < i) {
                // Output char k is table[k + i2] xor (k * xorKey) xor c, kept to its low 16 bits.
                // i gives the length of the slice and i2 where it starts in the table.
                cArr[CharDecoderState.index] = (char) ((int) ((charTable[CharDecoderState.index + i2] ^ (((long) CharDecoderState.index) * xorKey)) ^ ((long) c)));
                CharDecoderState.index++;
            }
            return new String(cArr);
        }
    }

    @Override
    public boolean equals(Object obj) {
        int i = callIndex + 79;
        int i1 = i % 128;
        flagIndex = i1;
        if (i % 2 != 0) {
            int i4 = 49 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            i1 += 95;
            callIndex = i1 % 128;
            // An exact class match is required, so a subclass instance never equals a plain
            // CallNode.
            if (getClass() == obj.getClass()) {
                CallNode callNode = (CallNode) obj;
                if (!this.name.equals(callNode.name)) {
                    callIndex = (flagIndex + 73) % 128;
                    return false;
                }
                // Arrays.equals compares the argument arrays element by element through each
                // Expression's own equals, so the order of the arguments matters.
                return Arrays.equals(this.args, callNode.args);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (this.name != null) {
            int i1 = flagIndex + 97;
            callIndex = i1 % 128;
            hashCode = this.name.hashCode();
            if (i1 % 2 == 0) {
                int i2 = 46 / 0;
            }
        }
        // A null name counts as 0, then the result is multiplied by 31 and the argument array hash
        // is added. It uses the same fields as equals, which keeps the two consistent.
        int result = hashCode * 31 + Arrays.hashCode(this.args);
        callIndex = (flagIndex + 57) % 128;
        return result;
    }

    @Override
    public String toString() {
        callIndex = (flagIndex + 125) % 128;
        String describe = describe(this.args);
        callIndex = (flagIndex + 15) % 128;
        return describe;
    }

    final Expression[] getArgs() {
        int i = callIndex + 19;
        flagIndex = i % 128;
        Expression[] expressionArr = this.args;
        int i3 = flagIndex + 111;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return expressionArr;
        }
        int i4 = 88 / 0;
        return expressionArr;
    }

    final String getName() {
        int i = callIndex + 7;
        flagIndex = i % 128;
        String str = this.name;
        int i3 = flagIndex + 81;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        ((CallNode) null).superHashCode();
        return str;
    }

    /**
     * Each argument expression is evaluated in array order against the same environment and
     * tracker, and only the value inside its Result is kept.
     */
    final List<Object> evaluateArgs(Environment environment, WebEventTracker webEventTracker) {
        List<Object> arrayList = new ArrayList<>();
        for (Expression evaluate : this.args) {
            arrayList.add(evaluate.evaluate(environment, webEventTracker).getValue());
            callIndex = (flagIndex + 91) % 128;
        }
        int i1 = flagIndex + 13;
        callIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return arrayList;
        }
        int length = ((Object[]) null).length;
        return arrayList;
    }

    @Override
    public Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        callIndex = (flagIndex + 43) % 128;
        List<Object> evaluateArgs = evaluateArgs(environment, webEventTracker);
        // The name is compared with a three-character decoded constant. On a match, the first
        // evaluated argument is logged under a tag made of a decoded prefix plus the session key.
        // The call then yields a Result holding null, and no lookup is done.
        if (getName().equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionGroup(0L) + 3, Color.red(0)).intern())) {
            StringBuilder append = new StringBuilder().append(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 4, 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()).append(webEventTracker.getSessionKey());
            Logger.log(append.toString(), new StringBuilder().append(evaluateArgs.get(0)).toString());
            Result result = new Result(null);
            flagIndex = (callIndex + 125) % 128;
            return result;
        }
        Result fromFunction;
        try {
            // Any exception from the lookup, from the cast to Evaluator or from the evaluator
            // itself lands in the catch below. So a failing bound function is retried through the
            // fallbacks with the same already-evaluated arguments.
            fromFunction = ((Evaluator) environment.lookup(getName())).evaluate(environment, webEventTracker, evaluateArgs);
            return fromFunction.setReadOnly(false);
        } catch (Exception e) {
            // A session property with the call's name takes priority over the first-argument
            // handler and the web view holder. It receives the full argument list.
            if (webEventTracker.getSession().findProperty(getName()) != null) {
                return webEventTracker.getSession().findProperty(getName()).evaluate(environment, webEventTracker, evaluateArgs).setReadOnly(false);
            } else {
                MethodHandler webViewHolder = webEventTracker.getWebViewHolder();
                String name = getName();
                InvokeContext context = webEventTracker.getEventSender();
                // A table that a script holds (a CallHandler as the first argument) answers the call itself.
                if (!evaluateArgs.isEmpty() && evaluateArgs.get(0) instanceof CallHandler) {
                    return new Result(((CallHandler) evaluateArgs.get(0)).call(name, ArgReader.rest(evaluateArgs, 1), context));
                }
                // This is the last resort. The holder gets the tracker, the name, every argument
                // including the first, and the environment, and its return value is wrapped in a
                // new Result.
                return new Result(webViewHolder.handle(webEventTracker, name, evaluateArgs, environment));
            }
        }
    }

    String describe(Object[] objArr) {
        // The output is the name, a decoded opening delimiter, the arguments as formatted by
        // Expression.describeArgs, and a decoded closing delimiter.
        StringBuilder append = new StringBuilder().append(this.name).append(decodeString((char) TextUtils.getTrimmedLength(""), (android.os.Process.myTid() >> 22) + 1, 7 - View.combineMeasuredStates(0, 0)).intern()).append(Expression.describeArgs(objArr)).append(decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 60456), 1 - (android.os.Process.myTid() >> 22), View.getDefaultSize(0, 0) + 8).intern());
        callIndex = (flagIndex + 69) % 128;
        return append.toString();
    }

    /**
     * Returns the inherited hash, skipping the name-and-arguments hash defined above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
