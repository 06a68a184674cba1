// Stand-in for Verizon Ads's BuildConfig, written from this project's calls only.
package com.verizon.ads.edition;

public class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
}
