// Stand-in for Tencent GDT's PortraitADActivity, written from this project's calls only.
package com.qq.e.ads;

public class PortraitADActivity extends android.app.Activity {
}
