/*
 * Adds an overlay layout to a group on the main thread, filling the whole group, then registers a
 * layout-change listener on that group exactly once.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Adds the overlay layout to mGroup and re-registers the layout listener.
 * Posted to the main thread.
 */
final class AddOverlayTask extends Task {

    private ViewGroup mGroup;
    private RelativeLayout mLayout;
    private View.OnLayoutChangeListener mListener;

    AddOverlayTask(ViewGroup group, RelativeLayout layout, View.OnLayoutChangeListener listener) {
        this.mGroup = group;
        this.mLayout = layout;
        this.mListener = listener;
    }

    @Override
    public final void run() {
        // MATCH_PARENT in both directions sizes the overlay to the full group, so touches anywhere
        // in it can reach the overlay.
        this.mGroup.addView(this.mLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing before adding keeps a single registration even if this task runs more than once
        // for the same group.
        this.mGroup.removeOnLayoutChangeListener(this.mListener);
        this.mGroup.addOnLayoutChangeListener(this.mListener);
    }
}
