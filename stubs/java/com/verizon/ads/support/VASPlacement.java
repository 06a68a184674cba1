// Stand-in for Verizon Ads's VASPlacement, written from this project's calls only.
package com.verizon.ads.support;

public class VASPlacement {
    private final com.verizon.ads.CreativeInfo creativeInfo;

    public VASPlacement(com.verizon.ads.CreativeInfo creativeInfo) {
        this.creativeInfo = creativeInfo;
    }

    public com.verizon.ads.CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
