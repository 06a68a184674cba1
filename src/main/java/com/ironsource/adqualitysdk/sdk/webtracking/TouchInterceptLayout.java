/*
 * Overlay layout that forwards each event reaching its intercept hook to the owning tracker, then
 * returns RelativeLayout's default result so normal touch handling continues.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {

    private ViewTouchTracker mOwner;

    TouchInterceptLayout(ViewTouchTracker owner, Context context) {
        super(context);
        this.mOwner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        mOwner.dispatchTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
