/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and two values, and run later hands them, in constructor order, to runTertiary.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * Field order differs from the parameter order, which does not matter because run reads each field
 * by name.
 */
final class ArgsTaskI extends Task {
    private Object second;

    private JSONObject json;

    private Object first;

    private TrackedViewListener pair;

    ArgsTaskI(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second) {
        super();
        this.pair = pair;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.pair.runTertiary(this.json, this.first, this.second);
    }
}
