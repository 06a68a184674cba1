// Stand-in for Vungle's VungleApiClient, written from this project's calls only.
package com.vungle.warren;

public class VungleApiClient {
    private static final String sdkVersion = "1.0.0";
}
