// Stand-in for Facebook Audience Network's CircularProgressView, written from this project's calls only.
package com.facebook.ads.internal.view.component;

public class CircularProgressView extends android.view.View {
    public CircularProgressView(android.content.Context context) {
        super(context);
    }
}
