/*
 * Wraps an Activity in a Task whose execute() passes it to DeviceMetrics.record, so the recording
 * can be queued and run later.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;

/**
 * Task，运行时将所给的Activity交给DeviceMetrics记录。
 */

final class ActivityTask extends Task
{
    private Activity activity;
    
    ActivityTask(Activity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void execute() throws Exception
    {
        DeviceMetrics.record(activity);
    }
}
