/*
 * Singleton that, once attached, hears about added views through ViewTracker and, for each
 * ViewGroup, either posts an invisible TouchInterceptLayout overlay onto it or installs TouchHooks
 * on it and its descendants, as TrackingModeConfig decides for the activity. Both routes feed
 * MotionEvents into dispatchTouch, which copies each event and hands it off the main thread. A
 * per-group layout-change listener reruns the same check on every relayout, so overlays and hooks
 * return after the hierarchy changes. Overlays are kept in a weak map so detach can remove them,
 * and detach also runs when SdkSettings reports the SDK disabled.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTouchTracker {
    private static ViewTouchTracker $instance;

    /**
     * Weak keys let overlays collected elsewhere drop out on their own; the values are
     * placeholders and only the keys matter. Read and written under this object's lock.
     */
    private Map<RelativeLayout, Object> mOverlays = new WeakHashMap<>();
    /**
     * Non-null exactly while attached, so attach and detach use it as the on/off flag.
     */
    private ViewListener mListener;
    /**
     * All fields -1 until setState replaces it.
     */
    private TimeSpan mState = new TimeSpan(-1, -1, -1L, -1L);

    /**
     * Given to every overlay so onViewAttached can see that a group already holds one and skip
     * adding another.
     */
    private static final int OVERLAY_VIEW_ID = 160766228;

    private ViewTouchTracker() { }

    public static synchronized ViewTouchTracker getInstance() {
        if ($instance == null) $instance = new ViewTouchTracker();
        return $instance;
    }

    /**
     * A second call returns at once while mListener is set, so the listener is registered with
     * ViewTracker only once.
     */
    public synchronized void attach() {
        if( mListener != null ) return;

        mListener = new ViewListener() {

            @Override
            public final void viewRemoved(View view) {

            }

            @Override
            public final void viewAdded(View view) {
                // Checked on every added view, so disabling takes effect on the next addition by
                // tearing everything down.
                if(SdkSettings.getInstance().isDisabled()) {
                    detach();
                    return;
                }

                if( view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    // For activity-hosted groups the target becomes the branch below the added
                    // root that leads to the content view; other contexts use the added group
                    // itself.
                    if(group.getContext() instanceof Activity)
                        group = findChildUnder(group, (ViewGroup)((Activity)group.getContext()).findViewById(android.R.id.content));

                    onViewAttached(group, createLayoutListener(group));
                }
            }
        };

        ViewTracker.getInstance().addListener(mListener);
    }

    private void onViewAttached(ViewGroup group, View.OnLayoutChangeListener listener) {
        if( group == null )return;

        // Groups holding only TextViews are skipped; empty groups are not, since
        // hasOnlyTextChildren returns false for zero children. When the config allows both modes,
        // the overlay wins.
        if( !hasOnlyTextChildren(group) ) {
            Activity activity = ViewCollector.getActivity(group);

            if( TrackingModeConfig.getInstance().useOverlay(activity)) {
                if (group.findViewById(OVERLAY_VIEW_ID) == null) {
                    addOverlay(group, listener);
                }
            } else if( TrackingModeConfig.getInstance().useTouchHooks(activity)) {
                installTouchListeners(group, listener);
            }
        }
    }

    /**
     * True only with at least one child, all TextViews. For example, two TextViews give true, a
     * TextView plus an ImageView give false, and no children give false. Any exception while
     * reading children is logged and gives false.
     */
    private static boolean hasOnlyTextChildren(ViewGroup group) {
        try {
            if( group.getChildCount() == 0 ) return false;
            for( int i=0; i<group.getChildCount(); i++ )
            if( !(group.getChildAt(i) instanceof TextView) )
            return false;

        } catch (Throwable e) {
            // Error path: builds a tag and message with decodeString, logs them with the
            // exception, then reports false.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    26 - TextUtils.indexOf("", "", 0, 0), android.os.Process.getThreadPriority(0) + 20 >> 6).intern();
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            int length = Color.red(0) + 51;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.error(tag, decodeString(seed, length, 59 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), e);
            return false;
        }

        return true;
    }

    private void addOverlay(final ViewGroup group, final View.OnLayoutChangeListener listener) {

        // Alpha 0 hides the overlay while keeping it in the hierarchy, where it can still receive
        // touch events.
        final RelativeLayout layout = new TouchInterceptLayout(this, group.getContext());
        layout.setAlpha(0.0f);

        // Synchronized because detach iterates this same map under the same lock.
        synchronized (this) {
            this.mOverlays.put(layout, new Object());
        }

        layout.setId(OVERLAY_VIEW_ID);

        // The view hierarchy must be changed on the main thread, so insertion and listener
        // registration are posted there instead of done here.
        new Handler(Looper.getMainLooper()).post(new AddOverlayTask(group, layout, listener));
    }

    // Walks up from the content view towards root; returns the view two levels below root on that path,
    // the content view itself when it sits directly under root, or the topmost ViewGroup if root is not reached.
    private static ViewGroup findChildUnder(ViewGroup root, ViewGroup child) {
        // Example: root→A→B→content. Parent B is not root, so last=content and child=B. Then
        // parent A gives last=B and child=A. Then the parent is root and last differs from child,
        // so B is returned.
        if( child == null ) return root;
        ViewGroup last_child = child;
        while (true) {
            ViewParent parent = child.getParent();
            if( parent == root ) {
                if( last_child != child ) return last_child;
                return child;
            }
            if( !(parent instanceof ViewGroup) ) return child;
            last_child = child;
            child = (ViewGroup) parent;
        }
    }

    /**
     * Does nothing when not attached. Otherwise it removes every tracked overlay from its parent,
     * empties the map and unregisters from ViewTracker, so a later attach starts fresh.
     */
    public final synchronized void detach() {
        if( mListener != null ) {
            Iterator<RelativeLayout> itr = mOverlays.keySet().iterator();
            while(itr.hasNext() ) {
                ViewGroup group = (ViewGroup) itr.next();

                // An overlay whose posted add has not run yet has no parent and is only dropped
                // from the map.
                if( group.getParent() instanceof ViewGroup ) {
                    ((ViewGroup)group.getParent()).removeView(group);
                }
            }

            mOverlays.clear();

            ViewTracker.getInstance().removeListener(mListener);
            mListener = null;
        }
    }

    /**
     * Builds a listener bound to one group; each relayout reruns onViewAttached for that group and
     * passes the listener itself, so later re-registrations refer to this same object.
     */
    private View.OnLayoutChangeListener createLayoutListener( final ViewGroup group ) {
        View.OnLayoutChangeListener local = new View.OnLayoutChangeListener() {
            private static char[] sListenerKeyChars = {};
            private static long sListenerKeySeed = -1447263423736593175L;

            // Same scheme as decodeString, but with this listener's own key table and seed.
            private static String decodeListenerString(char seed, final int no_of_chars, final int start) {
                synchronized (CharDecoderState.lock) {
                    char[] result = new char[no_of_chars];
                    CharDecoderState.index = 0;
                    for (; CharDecoderState.index < no_of_chars; CharDecoderState.index++)
                        result[CharDecoderState.index] = (char) (sListenerKeyChars[start + CharDecoderState.index] ^ (sListenerKeySeed * CharDecoderState.index) ^ seed);

                    return new String(result);
                }
            }

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // While disabled, layout changes are ignored. Detach itself is only triggered from
                // viewAdded.
                if(SdkSettings.getInstance().isDisabled() == false){
                    try {
                        onViewAttached(group, this);
                    } catch (Throwable e) {
                        // Failures are reported through ErrorReporter instead of escaping from the
                        // layout pass.
                        char seed = (char) ExpandableListView.getPackedPositionType(0L);
                        int length = Drawable.resolveOpacity(0, 0) + 26;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ErrorReporter.report(decodeListenerString(seed, length,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern(),
                                decodeListenerString((char) (6710 - (ViewConfiguration.getTouchSlop() >> 8)),
                                23 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                26 - Drawable.resolveOpacity(0, 0)).intern(), e, false);
                    }
                }
            }
        };
        return local;
    }

    private void installTouchListeners(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        // Every hooked view routes its events into dispatchTouch through this one callback.
        TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean handleTouch(TouchListenerWrapper wrapper, View v, MotionEvent motionEvent) {
                dispatchTouch(motionEvent);
                return true;
            }
        };
        // Work runs on the main thread because it reads children and changes listeners on live
        // views.
        new Handler(Looper.getMainLooper()).post(new Task() {
            @Override
            public void run() {
                TouchHooks.install(group, callback);

                for(int i = 0; i < group.getChildCount(); ++i) {
                    final View view = group.getChildAt(i);
                    if( group.getChildAt(i) instanceof ViewGroup ) {
                        // Each nested group posts its own task, so deeper levels are handled in
                        // later main-thread messages. Every group in the subtree gets the same
                        // layout listener.
                        installTouchListeners((ViewGroup)group.getChildAt(i), listener);
                    }
                    else {
                        TouchHooks.install(view, callback);
                    }
                }
                // Remove-then-add keeps exactly one registration per group across repeated runs.
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private static char[] sKeyChars = {};
    private static long sKeySeed = 7108136530436973701L;

    /**
     * Under CharDecoderState.lock, char i is key[start+i] XOR the low 16 bits of (key seed × i)
     * XOR seed. For i=0 the product is 0, so result[0] is key[start] XOR seed. The lock is
     * required because the loop counter is the shared static CharDecoderState.index.
     */
    private static String decodeString(char seed, final int no_of_chars, final int start) {
        synchronized (CharDecoderState.lock) {
            char[] result = new char[no_of_chars];
            CharDecoderState.index = 0;
            for (; CharDecoderState.index < no_of_chars; CharDecoderState.index++)
                result[CharDecoderState.index] = (char) (sKeyChars[start + CharDecoderState.index] ^ (sKeySeed * CharDecoderState.index) ^ seed);

            return new String(result);
        }
    }

    void dispatchTouch(MotionEvent motionevent) {
        try {
            // The framework recycles the event after dispatch, so a copy is made before it is
            // handed to another thread.
            MotionEvent motionevent1 = android.view.MotionEvent.obtain(motionevent);
            ThreadPoster.runOffMainThread(new TouchDispatchTask(this, motionevent1));
        } catch (Throwable e3) {
            // Any failure is reported rather than thrown, so the caller's touch handling
            // continues.
            String tag = decodeString((char) (-1 - MotionEvent.axisFromString("")), 26 - View.MeasureSpec.getMode(0),
                    TextUtils.getCapsMode("", 0, 0)).intern();
            char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString(seed, 33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 26 - TextUtils.indexOf("", ""))
                    .intern(), e3, false);
        }
    }

    /**
     * Both accessors share this object's lock, so a reader on another thread sees the latest
     * TimeSpan set.
     */
    public synchronized TimeSpan getState() {
        return this.mState;
    }

    synchronized void setState(TimeSpan e) {
        this.mState = e;
    }
}
