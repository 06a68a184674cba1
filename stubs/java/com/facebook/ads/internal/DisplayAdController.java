// Stand-in for Facebook Audience Network's DisplayAdController, written from this project's calls only.
package com.facebook.ads.internal;

public class DisplayAdController {
}
