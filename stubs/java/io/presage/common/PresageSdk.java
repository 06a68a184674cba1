// Stand-in for Ogury's Presage SDK's PresageSdk, written from this project's calls only.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}
