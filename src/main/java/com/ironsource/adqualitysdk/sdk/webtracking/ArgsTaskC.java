/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and two values, and run later hands them, in constructor order, to runAlternate.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * Field order differs from the parameter order, which is harmless because run reads each field by
 * name.
 */
final class ArgsTaskC extends Task {
    private Object second;

    private Object first;

    private JSONObject json;

    private TrackedViewListener pair;

    ArgsTaskC(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second) {
        super();
        this.pair = pair;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.pair.runAlternate(this.json, this.first, this.second);
    }
}
