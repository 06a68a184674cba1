package com.ironsource.adqualitysdk.sdk.webtracking;

// PLACEHOLDER for the script language's InvokeContext (owned by another part); only its name is used here.
public interface InvokeContext {
}
