/*
 * Drains the AdLoader's pending tasks and runs them in order.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;
import java.util.List;

final class QueueFlusher implements Action {

    private AdLoader adLoader;

    QueueFlusher(final AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void execute() {
        List<Runnable> queue;
        // The list is copied and cleared under this flusher's monitor, then run outside it, so
        // tasks added meanwhile wait for the next flush.
        synchronized (this) {
            queue = new ArrayList<>(AdLoader.getPendingTasks(adLoader));
            AdLoader.getPendingTasks(adLoader).clear();
        }
        for (Runnable runnable: queue) {
            runnable.run();
        }
    }
}
