package com.ironsource.adqualitysdk.sdk.webtracking;

// What a script call passes along to the function tables' call(...): the tracker's event sender.
public interface InvokeContext {
}
