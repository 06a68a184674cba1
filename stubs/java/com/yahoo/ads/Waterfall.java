// Stand-in for Yahoo Ads's Waterfall, written from this project's calls only.
package com.yahoo.ads;

public class Waterfall {
}
