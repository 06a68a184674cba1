// Stand-in for the Five ad SDK's FiveAdConfig, written from this project's calls only.
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
