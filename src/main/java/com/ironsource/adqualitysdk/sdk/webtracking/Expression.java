package com.ironsource.adqualitysdk.sdk.webtracking;

// A node of the configuration's script that yields a value.
public abstract class Expression {
    private Token token;

    public Expression(Token token) {
        this.token = token;
    }

    public abstract Result evaluate(Environment environment, WebEventTracker webEventTracker);

    // Where the node came from in the source, for error messages.
    public String describe() {
        return String.valueOf(this.token);
    }

    static String describeArgs(Object[] args) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        return builder.toString();
    }
}
