// Stand-in for Facebook Audience Network's BuildConfig, written from this project's calls only.
package com.facebook.ads;

public class BuildConfig {
}
