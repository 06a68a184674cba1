// Stand-in for the Five ad SDK's FiveAdCustomLayout, written from this project's calls only.
package com.five_corp.ad;

public class FiveAdCustomLayout extends android.view.View {
    public FiveAdCustomLayout(android.content.Context context) {
        super(context);
    }

    public String getAdvertiserName() {
        return null;
    }
}
