package com.ironsource.adqualitysdk.sdk.webtracking;

/** PLACEHOLDER for the script side's invoke context (written by the script part); no members used. */
public interface InvokeContext {
}
