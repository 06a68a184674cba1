// Stand-in for Vungle's VungleNativeView, written from this project's calls only.
package com.vungle.warren.ui.view;

public class VungleNativeView extends android.view.View {
    public VungleNativeView(android.content.Context context) {
        super(context);
    }
}
