package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

public interface ViewFilter {

    /**
     * Tests the given view.
     *
     * @param view the view to filter
     * @return true if the view is accepted
     */
    boolean accept(final View view);
}
