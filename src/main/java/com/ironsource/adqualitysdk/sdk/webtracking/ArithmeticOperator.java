/*
 * Base for binary arithmetic nodes: evaluate converts both operand Results to Numbers, left first,
 * passes them to the subclass's compute, and wraps the returned Number in a new Result.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public abstract class ArithmeticOperator extends BinaryExpression {
    public ArithmeticOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public final Result evaluate(Environment environment, WebEventTracker tracker) {
        return new Result(compute(this.getLeft().evaluate(environment, tracker).getNumber(), this.getRight().evaluate(environment, tracker).getNumber()));
    }
}
