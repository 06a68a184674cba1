/*
 * Constant leaf expression that fixes ConstantExpression's value type to Long.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class LongConstant extends ConstantExpression<Long> {
    public LongConstant(Long l, Token symbol) {
        super(l, symbol);
    }
}
