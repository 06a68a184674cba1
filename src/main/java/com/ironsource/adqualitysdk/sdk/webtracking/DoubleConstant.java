/*
 * Constant leaf expression that fixes ConstantExpression's value type to Double.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class DoubleConstant extends ConstantExpression<Double> {
    public DoubleConstant(Double d, Token symbol) {
        super(d, symbol);
    }
}
