// Stand-in for Verizon Ads's VASActivity, written from this project's calls only.
package com.verizon.ads.support;

public class VASActivity extends android.app.Activity {
    public static class VASActivityConfig {
    }
}
