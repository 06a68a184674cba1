// Stand-in for Verizon Ads's WebController, written from this project's calls only.
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
