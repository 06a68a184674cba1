// Stand-in for Yahoo Ads's YASActivity, written from this project's calls only.
package com.yahoo.ads.support;

public class YASActivity extends android.app.Activity {
    public static class YASActivityConfig {
    }
}
