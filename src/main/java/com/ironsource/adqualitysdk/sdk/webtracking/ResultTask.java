/*
 * Task that hands its stored result string to its callback on run; the callback must be non-null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class ResultTask extends Task {

    private ResultCallback callback;
    private String result;

    ResultTask(final ResultCallback callback, final String event, final String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
