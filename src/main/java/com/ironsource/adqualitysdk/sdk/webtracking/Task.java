package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Base of the SDK's tasks. A task either overrides {@link #run()} or does its work in
 * {@link #execute()}, whose failure goes to {@link #onError(Throwable)}.
 */
public abstract class Task implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable error) {
            onError(error);
        }
    }

    public void execute() throws Exception {
    }

    public void onError(Throwable error) {
        Logger.logException(getClass().getSimpleName(), "task failed", error);
    }
}
