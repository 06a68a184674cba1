/*
 * Keeps the two operand expressions of an operator node and prints the node in infix form. The
 * operator text comes from getSymbol, which by default returns describe().
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

// An operator node with a left and a right operand.
public abstract class BinaryExpression extends Expression {
    private Expression left;
    private Expression right;

    public BinaryExpression(Expression left, Expression right, Token operator) {
        super(operator);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        return this.left;
    }

    public final Expression getRight() {
        return this.right;
    }

    public String getSymbol() {
        return describe();
    }

    @Override
    public String toString() {
        // Each operand prints through its own toString and no parentheses are added here, so a
        // nested tree prints flat, for example a + b * c.
        return this.left + " " + getSymbol() + " " + this.right;
    }
}
