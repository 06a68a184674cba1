/*
 * Holds an event name and a raw argument list and, when run, passes both unchanged to the
 * listener's send. The constructor stores the list without copying, so later changes to it are
 * seen at run time.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

final class ListEventTask extends Task {
    private String event;

    private ListEventListener listener;

    private List args;

    ListEventTask(final ListEventListener listener, final String event, final List args) {
        super();
        this.listener = listener;
        this.event = event;
        this.args = args;
    }

    @Override
    public final void run() {
        this.listener.send(this.event, this.args);
    }
}
