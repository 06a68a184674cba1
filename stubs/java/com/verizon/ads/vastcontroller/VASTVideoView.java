// Stand-in for Verizon Ads's VASTVideoView, written from this project's calls only.
package com.verizon.ads.vastcontroller;

public class VASTVideoView extends android.view.View {
    public VASTVideoView(android.content.Context context) {
        super(context);
    }
}
