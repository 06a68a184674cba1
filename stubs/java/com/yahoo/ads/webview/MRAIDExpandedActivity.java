// Stand-in for Yahoo Ads's MRAIDExpandedActivity, written from this project's calls only.
package com.yahoo.ads.webview;

public class MRAIDExpandedActivity extends android.app.Activity {
}
