package com.ironsource.adqualitysdk.sdk.webtracking;

final class DelayedCheckListener implements EventCache.CountCallback {
    final AdQualityManager manager;
    private boolean now;

    DelayedCheckListener(AdQualityManager adQualityManager, boolean z) {
        this.manager = adQualityManager;
        this.now = z;
    }

    @Override
    public final void onCount(int i) {
        AdQualityManager.access$31000(this.manager).removeCallbacksAndMessages((Object) null);
        AdQualityManager.access$31000(this.manager).postDelayed(new DelayedCheckTask(this), (AdQualityManager.access$31900(this.manager, i) || this.now) ? 0 : AdQualityManager.access$30700(this.manager));
    }
}
