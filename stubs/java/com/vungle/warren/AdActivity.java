// Stand-in for Vungle's AdActivity, written from this project's calls only.
package com.vungle.warren;

public class AdActivity extends android.app.Activity {
}
