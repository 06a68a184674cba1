/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and two values, and run later hands them, in constructor order, to runBasic.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * The fields are written once in the constructor and only read afterwards, in run.
 */
final class ArgsTaskD extends Task {
    private JSONObject json;

    private TrackedViewListener pair;

    private Object first;

    private Object second;

    ArgsTaskD(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second) {
        super();
        this.pair = pair;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.pair.runBasic(this.json, this.first, this.second);
    }
}
