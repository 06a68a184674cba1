/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and three plain values, and run later passes them unchanged, in constructor order, to
 * runWithArg.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class ArgsTaskJ extends Task {
    private Object second;

    private JSONObject json;

    private Object first;

    private Object third;

    private TrackedViewListener pair;

    ArgsTaskJ(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second,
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
        this.pair.runWithArg(this.json, this.first, this.second, this.third);
    }
}
