// Stand-in for Tencent GDT's LandscapeADActivity, written from this project's calls only.
package com.qq.e.ads;

public class LandscapeADActivity extends android.app.Activity {
}
