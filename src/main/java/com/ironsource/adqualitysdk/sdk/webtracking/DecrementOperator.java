/*
 * Postfix decrement node: evaluate reads the variable's Result, assigns its int value minus one
 * back under the same name in the Environment, and returns the value from before the change;
 * intValue truncates, so 2.7 is stored as 1.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class DecrementOperator extends Expression {
    private VariableReference variable;

    public DecrementOperator(VariableReference var, Token operator) {
        super(operator);
        this.variable = var;
    }

    @Override
    public final Result evaluate(Environment env, WebEventTracker tracker) {
        Result result = this.variable.evaluate(env, tracker);
        Number number = result.getNumber();
        env.assign(this.variable.getName(), number.intValue() - 1);
        return result;
    }
}
