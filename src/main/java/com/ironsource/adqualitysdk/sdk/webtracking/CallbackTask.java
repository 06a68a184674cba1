package com.ironsource.adqualitysdk.sdk.webtracking;

final class CallbackTask extends Task {
    private CacheManager.DoneCallback callback;

    CallbackTask(CacheManager.DoneCallback doneCallback) {
        this.callback = doneCallback;
    }

    @Override
    public final void run() {
        this.callback.onDone();
    }
}
