package com.ironsource.adqualitysdk.sdk.webtracking;

// A statement of the configuration's script: blocks, conditionals, loops and expression statements.
public abstract class Statement {
    public abstract Result execute(Environment environment, WebEventTracker webEventTracker);
}
