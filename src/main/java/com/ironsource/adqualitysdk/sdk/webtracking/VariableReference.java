/*
 * Variable node of the expression tree: evaluate resolves its name in the Environment and, if that
 * lookup throws, asks the WebEventTracker for a handler with that name. If neither works, it logs
 * an error with the tracker's session key and returns a Result holding null instead of throwing.
 * equals and hashCode depend only on name, and equals also requires the exact class, so two
 * references with the same name act as the same map key. toString returns the name. The static
 * counter and depth fields change on each call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.MotionEvent;

public final class VariableReference extends Expression {
    private static int counter;
    private static long nameKey = 2792913447437086157L;
    private static int depth = 1;
    public VariableReference(String name, Token operator) {
        super(operator);
        this.name = StringInterner.intern(name);
    }

    // Decodes an obfuscated string literal.
    private static String decodeName(String input, int multiplier) {
        char[] chars = (input != null) ? input.toCharArray() : null;
        // StaticState's key and index act as shared loop state, so the lock stops concurrent
        // decodes from interleaving.
        synchronized (StaticState.lock) {
            StaticState.key = multiplier;
            char[] result = new char[chars.length];
            StaticState.index = 0;
            while (StaticState.index < chars.length) {
                final int currentIndex = StaticState.index;
                // Each character is XORed with key * index and with nameKey, the same pattern
                // LessOrEqualOperator.applyKey uses.
                result[currentIndex] = (char) (chars[currentIndex] ^ ((StaticState.key * currentIndex) ^ nameKey));
                StaticState.index++;
            }
            return new String(result);
        }
    }

    private String name;

    // The static counters steer control flow; some branches throw at runtime.
    @Override
    public final boolean equals(Object obj) {
        int current = depth;
        int next = current + 75;
        int state = next % 128;
        counter = state;
        if (next % 2 != 0) {
            int unused = 42 / 0;
            if (this == obj) {
                current += 115;
                counter = current % 128;
                return true;
            }
        } else if (this == obj) {
            current += 115;
            counter = current % 128;
            return true;
        }
        // A null obj is unequal to any reference.
        if (obj == null) {
            return false;
        }
        state += 107;
        depth = state % 128;
        if (state % 2 == 0) {
            Class<?> type = obj.getClass();
            ((VariableReference) null).superHashCode();
            if (VariableReference.class != type) {
                return false;
            }
        } else if (VariableReference.class != obj.getClass()) {
            return false;
        }
        VariableReference other = (VariableReference) obj;
        // Equality comes from the names alone, which matches hashCode, so equal objects share a
        // hash.
        return name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        int current = depth;
        counter = (current + 101) % 128;
        if (name == null) {
            counter = (current + 55) % 128;
        }
        // A null name hashes to 0.
        return (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int next = depth + 47;
        counter = next % 128;
        String text = getName();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    public final String getName() {
        int current = counter;
        depth = (current + 119) % 128;
        String value = name;
        int next = current + 11;
        depth = next % 128;
        if (next % 2 == 0) {
            int unused = 89 / 0;
        }
        return value;
    }

    @Override
    public final Result evaluate(Environment env, WebEventTracker tracker) {
        Result result;
        // The Environment signals an unknown name by throwing, which is why the lookup sits in a
        // try.
        try {
            result = new Result(env.lookup(getName()));
        } catch (final Exception e) {
            // For example, a name that is not a defined variable but is registered as a tracker
            // handler evaluates to a Result wrapping that handler.
            final Evaluator evaluator = tracker.findHandler(getName());
            if (evaluator != null) {
                Result found = new Result(evaluator);
                counter = (depth + 49) % 128;
                return found;
            }

            // The logged message is a prefix followed by this reference's toString, which is its
            // name, and then the describe text, with the lookup exception attached.
            AdLogger.logError(tracker.getSessionKey(),
                    decodeName("" , MotionEvent.axisFromString("") + 64938 ).intern() + this + describe(), e);
            // The cast selects the Object constructor; because Result also has constructors that
            // take a Number, a boolean and an Evaluator, a bare null could not pick one overload.
            return new Result((Object) null);
        }
        counter = (depth + 25) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
