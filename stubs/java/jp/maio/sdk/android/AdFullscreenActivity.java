// Stand-in for maio's AdFullscreenActivity, written from this project's calls only.
package jp.maio.sdk.android;

public class AdFullscreenActivity extends android.app.Activity {
}
