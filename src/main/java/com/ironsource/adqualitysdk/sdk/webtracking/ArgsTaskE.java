/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and three plain values, and run later passes them unchanged, in constructor order, to
 * runSecondaryWithArg.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class ArgsTaskE extends Task {
    private TrackedViewListener pair;

    private Object first;

    private Object third;

    private JSONObject json;

    private Object second;

    ArgsTaskE(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second,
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
        this.pair.runSecondaryWithArg(this.json, this.first, this.second, this.third);
    }
}
