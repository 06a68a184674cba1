package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.MotionEvent;

/** Records a touch (its screen position and times) as the tracker's state, then recycles the event copy. */
final class TouchDispatchTask extends Task {
    private ViewTouchTracker tracker;
    private MotionEvent event;

    TouchDispatchTask(ViewTouchTracker tracker, MotionEvent event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            this.tracker.setState(new TimeSpan((int) this.event.getRawX(), (int) this.event.getRawY(),
                    this.event.getDownTime(), this.event.getEventTime()));
        } finally {
            this.event.recycle();
        }
    }
}
