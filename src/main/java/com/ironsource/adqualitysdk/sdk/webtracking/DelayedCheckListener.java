/*
 * Turns an event count into a rescheduling of the manager's pending delayed check.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class DelayedCheckListener implements EventCache.CountCallback {
    final AdQualityManager manager;
    private boolean now;

    DelayedCheckListener(AdQualityManager adQualityManager, boolean z) {
        this.manager = adQualityManager;
        this.now = z;
    }

    @Override
    public final void onCount(int count) {
        // All pending callbacks on the check handler are cleared first, so repeated counts replace
        // the earlier check instead of stacking. A full batch or the now flag posts with zero
        // delay; otherwise the manager's send delay applies.
        AdQualityManager.checkHandlerOf(this.manager).removeCallbacksAndMessages(null);
        AdQualityManager.checkHandlerOf(this.manager).postDelayed(new DelayedCheckTask(this), (AdQualityManager.isBatchFull(this.manager, count) || this.now) ? 0 : AdQualityManager.sendDelayOf(this.manager));
    }
}
