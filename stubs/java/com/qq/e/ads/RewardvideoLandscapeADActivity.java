// Stand-in for Tencent GDT's RewardvideoLandscapeADActivity, written from this project's calls only.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity extends android.app.Activity {
}
