/*
 * Base for comparison nodes: evaluate computes both operand values once, then tries a numeric, a
 * string and finally an object comparison, and leaves each verdict to a subclass hook.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryExpression {
    public ComparisonOperator(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    abstract boolean matchesResult(int result);
    abstract boolean matchesStrings(String left, String right);
    abstract boolean matchesObjects(Object left, Object right);

    @Override
    public final Result evaluate(Environment environment, WebEventTracker tracker) {
        Object leftValue = this.getLeft().evaluate(environment, tracker).getValue();
        Object rightValue = this.getRight().evaluate(environment, tracker).getValue();
        // Both values are parsed as decimals from their toString text, so "2" and 2.0 compare as
        // equal numbers (compareTo returns 0). Non-numeric text, or a null value whose toString
        // throws, falls through to the checks below.
        try {
            int result = new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString()));
            return new Result(matchesResult(result));
        } catch (final Exception ignored) {
        }
        // Only two Strings reach matchesStrings; every other mix, including null, goes to
        // matchesObjects.
        if (leftValue instanceof String && rightValue instanceof String) {
            return new Result(matchesStrings((String) leftValue, (String) rightValue));
        }
        return new Result(matchesObjects(leftValue, rightValue));
    }
}
