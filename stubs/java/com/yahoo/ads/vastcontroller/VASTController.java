// Stand-in for Yahoo Ads's VASTController, written from this project's calls only.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
    }
}
