/*
 * Defers one call to a TrackedViewListener: the constructor captures the listener, a JSON object
 * and two values, and run later hands them, in constructor order, to runReverse.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * Field declaration order differs from constructor order, but run reads the fields by name, so the
 * argument order is unaffected.
 */
final class ArgsTaskB extends Task {
    private Object first;

    private JSONObject json;

    private TrackedViewListener pair;

    private Object second;

    ArgsTaskB(final TrackedViewListener pair, final JSONObject json, final Object first, final Object second) {
        super();
        this.pair = pair;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.pair.runReverse(this.json, this.first, this.second);
    }
}
