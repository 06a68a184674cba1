// Stand-in for Facebook Audience Network's AudienceNetworkActivity, written from this project's calls only.
package com.facebook.ads;

public class AudienceNetworkActivity extends android.app.Activity {
}
