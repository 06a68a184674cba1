package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Finds the activity of a view, and collects the views of a type under a view or in an activity. */
final class ViewCollector {

    private ViewCollector() {
    }

    /** The activity whose context the view was made with, or null. */
    static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Adds to views the views under root (and root itself when includeRoot) that are of viewType (or of a
     * subclass, when includeSubclasses) and, where lists of ids or id names are given, have one of them.
     */
    static <E extends View> void collectFromView(View root, Class<E> viewType, boolean includeRoot, boolean includeSubclasses,
                                                 List<Integer> viewIds, List<String> idNames, List<E> views) {
        if (root == null) {
            return;
        }
        if (includeRoot && matches(root, viewType, includeSubclasses, viewIds, idNames)) {
            views.add(viewType.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFromView(group.getChildAt(i), viewType, true, includeSubclasses, viewIds, idNames, views);
            }
        }
    }

    /** As collectFromView, over the whole window of the activity. */
    static <E extends View> void collectFromActivity(Activity activity, Class<E> viewType, boolean includeSubclasses,
                                                     List<Integer> viewIds, List<String> idNames, List<E> views) {
        if (activity != null && activity.getWindow() != null) {
            collectFromView(activity.getWindow().getDecorView(), viewType, true, includeSubclasses, viewIds, idNames, views);
        }
    }

    private static boolean matches(View view, Class<?> viewType, boolean includeSubclasses, List<Integer> viewIds, List<String> idNames) {
        if (includeSubclasses ? !viewType.isInstance(view) : view.getClass() != viewType) {
            return false;
        }
        if (viewIds != null && !viewIds.isEmpty() && !viewIds.contains(view.getId())) {
            return false;
        }
        if (idNames != null && !idNames.isEmpty()) {
            if (view.getId() == View.NO_ID) {
                return false;
            }
            try {
                return idNames.contains(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
