// Stand-in for Tencent GDT's RewardvideoPortraitADActivity, written from this project's calls only.
package com.qq.e.ads;

public class RewardvideoPortraitADActivity extends android.app.Activity {
}
