// Stand-in for Facebook Audience Network's AdError, written from this project's calls only.
package com.facebook.ads;

public class AdError {
}
