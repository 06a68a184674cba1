// Stand-in for Yahoo Ads's SDKInfo, written from this project's calls only.
package com.yahoo.ads;

public class SDKInfo {
    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
