package com.ironsource.adqualitysdk.sdk.webtracking;

/** Called by FrameDispatcher, on the main thread, once a frame while it is registered. */
public interface FrameListener {
    void onFrame();
}
