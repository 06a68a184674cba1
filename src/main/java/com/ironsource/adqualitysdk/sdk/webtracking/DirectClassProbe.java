package com.ironsource.adqualitysdk.sdk.webtracking;

/** Whether modules are probed by loading their SDK class directly rather than by its name. */
final class DirectClassProbe {
    private DirectClassProbe() {
    }

    static boolean isEnabled() {
        return false;
    }
}
