/*
 * Turns activity lifecycle callbacks into debounced app-visibility events for an ActivityListener.
 * A pause posts a DelayedResumeTask on a main-looper Handler with a 500 ms delay. Any other
 * lifecycle callback in that window clears every pending message, so a quick switch between
 * activities reports nothing. If the delayed task does run, it reports onPaused and sets
 * pendingResume, and the next onActivityResumed reports onResumed and clears the flag. The
 * callbacks are registered with ActivityTracker in the constructor and unregistered by stop().
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleMonitor
{
    ActivityListener listener;
    
    private Handler handler;
    private ActivityVisibilityListener lifecycleCallbacks;
    
    /**
     * Package-visible so DelayedResumeTask can set it; onResumed is reported only while it is set,
     * so a resume follows only an onPaused that was actually delivered.
     */
    boolean pendingResume = false;
    
    public ActivityLifecycleMonitor(ActivityListener listener)
    {
        this.listener = listener;
        // Bound to the main looper, so the delayed pause report runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        
        lifecycleCallbacks = new ActivityCallbacks()
        {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {
                handler.removeCallbacksAndMessages(null);
            }
            
            @Override
            public void onActivityStarted(Activity activity)
            {
                handler.removeCallbacksAndMessages(null);
            }
            
            @Override
            public void onActivityStopped(Activity activity)
            {
                handler.removeCallbacksAndMessages(null);
            }
            
            @Override
            public void onActivityResumed(Activity activity)
            {
                if (pendingResume)
                {
                    pendingResume = false;
                    if (ActivityLifecycleMonitor.this.listener != null)
                    {
                        ActivityLifecycleMonitor.this.listener.onResumed(activity);
                    }
                }
                // Clearing after the check also drops a pause report still waiting, so a pause and
                // resume within 500 ms yield no events at all.
                handler.removeCallbacksAndMessages(null);
            }
            
            // Earlier pending reports are not removed here, so two pauses with no other callback
            // between them both fire.
            @Override
            public void onActivityPaused(Activity activity)
            {
                // 延迟报告暂停，期间的其他生命周期事件会取消该报告
                handler.postDelayed(new DelayedResumeTask(ActivityLifecycleMonitor.this, activity), 500);
            }
            
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState)
            {
                handler.removeCallbacksAndMessages(null);
            }
            
            @Override
            public void onActivityDestroyed(Activity activity)
            {
                handler.removeCallbacksAndMessages(null);
            }
        };
        
        ActivityTracker.getInstance().addListener(lifecycleCallbacks);
    }
    
    
    public void stop()
    {
        // Pending pause reports are dropped first so none fires after stop; the null check makes a
        // second stop call do nothing further.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null)
        {
            ActivityTracker.getInstance().removeListener(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
