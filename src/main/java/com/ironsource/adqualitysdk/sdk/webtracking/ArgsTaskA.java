/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and three plain values, and run later passes them unchanged, in constructor order, to
 * runTertiaryWithArg.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class ArgsTaskA extends Task {
    private TrackedViewListener pair;

    private JSONObject json;

    private Object first;

    private Object second;

    private Object third;

    ArgsTaskA(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second,
            final Object third) {
        super();
        this.pair = pair;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        this.pair.runTertiaryWithArg(this.json, this.first, this.second, this.third);
    }
}
