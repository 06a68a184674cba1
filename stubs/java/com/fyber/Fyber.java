// Stand-in for the Fyber SDK's Fyber, written from this project's calls only.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "1.0.0";
}
