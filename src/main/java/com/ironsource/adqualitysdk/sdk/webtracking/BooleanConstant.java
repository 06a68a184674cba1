/*
 * Constant leaf expression that fixes ConstantExpression's value type to Boolean.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class BooleanConstant extends ConstantExpression<Boolean> {
    public BooleanConstant(Boolean bool, Token symbol) {
        super(bool, symbol);
    }
}
