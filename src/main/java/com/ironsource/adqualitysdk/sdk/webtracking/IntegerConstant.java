/*
 * Constant leaf expression that fixes ConstantExpression's value type to Integer.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class IntegerConstant extends ConstantExpression<Integer> {
    public IntegerConstant(Integer integer, Token symbol) {
        super(integer, symbol);
    }
}
