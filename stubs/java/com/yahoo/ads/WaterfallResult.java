// Stand-in for Yahoo Ads's WaterfallResult, written from this project's calls only.
package com.yahoo.ads;

public class WaterfallResult {
}
