// Stand-in for Vungle's VungleBanner, written from this project's calls only.
package com.vungle.warren;

public class VungleBanner extends android.view.View {
    public VungleBanner(android.content.Context context) {
        super(context);
    }
}
