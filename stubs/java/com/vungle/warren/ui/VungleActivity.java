// Stand-in for Vungle's VungleActivity, written from this project's calls only.
package com.vungle.warren.ui;

public class VungleActivity extends android.app.Activity {
}
