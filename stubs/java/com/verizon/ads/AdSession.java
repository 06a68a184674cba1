// Stand-in for Verizon Ads's AdSession, written from this project's calls only.
package com.verizon.ads;

public class AdSession {
}
