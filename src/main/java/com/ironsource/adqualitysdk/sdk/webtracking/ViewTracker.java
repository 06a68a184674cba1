/*
 * A singleton that keeps its list of visible views in step with ListenerFactory.getVisibleViews().
 * On each frame it compares the two lists and tells every registered ViewListener which views
 * appeared or disappeared. Each addListener posts the per-frame callback to FrameDispatcher off
 * the main thread. Removing the last listener posts its removal. A newly added listener is first
 * sent viewAdded, on the main thread, for each view already tracked.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 告诉 ViewListener 添加和删除的视图
 */
public final class ViewTracker
{
    private static ViewTracker instance;
    
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    
    /**
     * Scratch list reused each frame for views visible last frame that have not yet been seen in
     * this one.
     */
    private List<View> previousViews = new ArrayList<>();
    
    private FrameListener viewSyncCallback;
    
    private ViewTracker()
    {
        viewSyncCallback = new FrameListener()
        {
            @Override
            public void onFrame()
            {
                // For example, with visibleViews [A, B] and a new frame of [B, C], B leaves the
                // scratch list and C is added and reported. A is left over and reported as
                // removed, ending with [B, C].
                List<View> views = ListenerFactory.getVisibleViews();
                previousViews.clear();
                previousViews.addAll(visibleViews);
                
                for (int i = 0; i < views.size(); i++)
                {
                    View view = views.get(i);
                    previousViews.remove(view);
                    if (!visibleViews.contains(view))
                    {
                        visibleViews.add(view);
                        onViewAdded(view);
                    }
                }
                
                // 剩余的视图已不再可见
                for (int i = 0; i < previousViews.size(); i++)
                {
                    View view = previousViews.get(i);
                    visibleViews.remove(view);
                    onViewRemoved(view);
                }
                
                // Emptied so the scratch list holds no views between frames.
                previousViews.clear();
            }
        };
    }
    
    /**
     * Singleton access for this utility
     *
     * @return instance of the view tracker
     */
    public static synchronized ViewTracker getInstance()
    {
        if (instance == null)
        {
            instance = new ViewTracker();
        }
        return instance;
    }
    
    /**
     * 从更改通知中删除监听器
     *
     * @param listener 要删除的侦听器
     */
    public void removeListener(ViewListener listener)
    {
        synchronized (this)
        {
            listeners.remove(listener);
            if (listeners.size() == 0)
            {
                // Only removing the last listener detaches the frame callback, so frames are not
                // compared while nobody listens.
                ThreadPoster.runOffMainThread(new RemoveFrameListenerTask(FrameDispatcher.getInstance(), viewSyncCallback));
            }
        }
    }
    
    /**
     * 将侦听器添加到接收视图更改的通知中。
     *
     * @param listener 要添加的侦听器
     */
    public void addListener(final ViewListener listener)
    {
        synchronized (this)
        {
            listeners.add(listener);
        }
        // The frame callback is posted for attachment on every add, whatever the listener count.
        ThreadPoster.runOffMainThread(new AddFrameListenerTask(FrameDispatcher.getInstance(), viewSyncCallback));
        
        // Replays the views already tracked to just this listener, so it starts in step with the
        // listeners added earlier.
        ThreadPoster.runOnMainThread(new Task()
        {
            @Override
            public void run()
            {
                for (View view : visibleViews)
                {
                    listener.viewAdded(view);
                }
            }
        });
    }
    
    /**
     * 内部方法，处理将视图添加到层次结构时
     */
    @MainThread
    private synchronized void onViewAdded(View view)
    {
        // Synchronized on the tracker, as add and remove are, so the listener list does not change
        // during delivery.
        for (ViewListener listener : listeners)
        {
            listener.viewAdded(view);
        }
    }
    
    /**
     * 内部方法，处理将视图从层次结构中删除时
     */
    @MainThread
    private synchronized void onViewRemoved(View view)
    {
        for (ViewListener listener : listeners)
        {
            listener.viewRemoved(view);
        }
    }
}
