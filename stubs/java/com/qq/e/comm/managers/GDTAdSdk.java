// Stand-in for Tencent GDT's GDTAdSdk, written from this project's calls only.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static IGDTAdManager manager;

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
