// Stand-in for Verizon Ads's Waterfall, written from this project's calls only.
package com.verizon.ads;

public class Waterfall {
}
