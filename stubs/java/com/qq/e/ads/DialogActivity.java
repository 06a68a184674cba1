// Stand-in for Tencent GDT's DialogActivity, written from this project's calls only.
package com.qq.e.ads;

public class DialogActivity extends android.app.Activity {
}
