/*
 * Postfix increment node: evaluate reads the variable's Result, stores its int value plus one
 * under the same name in the Environment, and returns the value from before the change; doubles
 * are truncated first.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class IncrementOperator extends Expression {
    public IncrementOperator(VariableReference var, Token oper) {
        super(oper);
        this.variable = var;
    }

    private VariableReference variable;

    @Override
    public final Result evaluate(Environment env, WebEventTracker tracker) {
        Result result = this.variable.evaluate(env, tracker);
        Number number = result.getNumber();
        env.assign(this.variable.getName(), number.intValue() + 1);
        return result;
    }
}
