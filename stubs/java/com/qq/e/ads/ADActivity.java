// Stand-in for Tencent GDT's ADActivity, written from this project's calls only.
package com.qq.e.ads;

public class ADActivity extends android.app.Activity {
}
