// Stand-in for Verizon Ads's MRAIDExpandedActivity, written from this project's calls only.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity extends android.app.Activity {
}
