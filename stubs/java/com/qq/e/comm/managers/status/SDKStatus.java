// Stand-in for Tencent GDT's SDKStatus, written from this project's calls only.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "1.0.0";
    }
}
