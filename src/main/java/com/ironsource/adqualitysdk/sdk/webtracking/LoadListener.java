package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Callback that starts a LoadTask with the stored placement, request, tag and result callback once
 * a check reports success.
 */
final class LoadListener implements StatusCheck.BooleanCallback {

    /**
     * Package-visible because ReadyListener reaches it through task.loadListener.adLoader.
     */
    final AdLoader adLoader;
    private String placement;
    private AdRequest request;
    private String tag;
    private ResultCallback callback;

    LoadListener(final AdLoader adLoader, final String placement, final AdRequest request,
                 final String tag, final ResultCallback callback) {
        this.adLoader = adLoader;
        this.placement = placement;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onResult(final boolean success) {
        // When the SDK is disabled or the check failed, nothing runs and the callback is never
        // invoked.
        if (SdkState.getInstance().isEnabled()) {
            if (success) {
                SdkUtils.executeTask(new LoadTask(this),
                        placement, request, tag, callback);
            }
        }
    }
}
