/*
 * Runs the delayed pause report for an ActivityLifecycleMonitor. It sets the monitor's
 * pendingResume flag before calling onPaused, so the next resume is still reported even when no
 * listener is set.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

/**
 * 任务，将所属监视器标记为等待恢复，并通知暂停。
 */

final class DelayedResumeTask extends Task
{
    private ActivityLifecycleMonitor owner;
    private Activity activity;
    
    DelayedResumeTask(ActivityLifecycleMonitor owner, Activity activity)
    {
        this.owner = owner;
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        owner.pendingResume = true;
        if (owner.listener != null)
        {
            owner.listener.onPaused(activity);
        }
    }
}
