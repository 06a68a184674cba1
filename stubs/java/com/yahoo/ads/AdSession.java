// Stand-in for Yahoo Ads's AdSession, written from this project's calls only.
package com.yahoo.ads;

public class AdSession {
}
