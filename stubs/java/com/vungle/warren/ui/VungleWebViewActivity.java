// Stand-in for Vungle's VungleWebViewActivity, written from this project's calls only.
package com.vungle.warren.ui;

public class VungleWebViewActivity extends android.app.Activity {
}
