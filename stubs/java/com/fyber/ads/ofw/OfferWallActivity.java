// Stand-in for the Fyber SDK's OfferWallActivity, written from this project's calls only.
package com.fyber.ads.ofw;

public class OfferWallActivity extends android.app.Activity {
}
