/*
 * A leaf expression that holds one fixed value of type T. evaluate wraps that value in a new
 * Result on each call. Equality, hashing and toString all follow the held value.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public class ConstantExpression<T> extends Expression {
    private T value;

    public ConstantExpression(T value, Token symbol) {
        super(symbol);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, without comparing values.
        if ((this == o ? '^' : '7') != '^') {
            // The classes must match exactly, so a BooleanConstant and a plain ConstantExpression
            // that hold the same value are not equal.
            if (o != null && getClass() == o.getClass()) {
                ConstantExpression constantExpression = (ConstantExpression) o;
                T t = this.value;
                if (t != null) {
                    return t.equals(constantExpression.value);
                }
                // Two constants that both hold null count as equal.
                return constantExpression.value == null;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        // A null value hashes to 0, which matches equals treating null values as equal.
        return 0;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return this.value + "";
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        return new Result(this.value);
    }
}
