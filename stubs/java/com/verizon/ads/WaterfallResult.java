// Stand-in for Verizon Ads's WaterfallResult, written from this project's calls only.
package com.verizon.ads;

public class WaterfallResult {
}
