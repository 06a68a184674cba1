// Stand-in for Vungle's VungleApiClient, written from this project's calls only.
package com.vungle.warren;

public class VungleApiClient {
    static final String MANUFACTURER_AMAZON = "Amazon";
    static final String HEADER_UA = "VungleDroid/" + "1.0.0";
}
