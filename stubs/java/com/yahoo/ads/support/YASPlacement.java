// Stand-in for Yahoo Ads's YASPlacement, written from this project's calls only.
package com.yahoo.ads.support;

public class YASPlacement {
    private final com.yahoo.ads.CreativeInfo creativeInfo;

    public YASPlacement(com.yahoo.ads.CreativeInfo creativeInfo) {
        this.creativeInfo = creativeInfo;
    }

    public com.yahoo.ads.CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
