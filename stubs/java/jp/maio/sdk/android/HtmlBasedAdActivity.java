// Stand-in for maio's HtmlBasedAdActivity, written from this project's calls only.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity extends android.app.Activity {
}
