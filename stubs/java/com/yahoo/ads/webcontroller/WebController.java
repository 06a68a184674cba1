// Stand-in for Yahoo Ads's WebController, written from this project's calls only.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
