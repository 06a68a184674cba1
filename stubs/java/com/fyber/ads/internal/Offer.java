// Stand-in for the Fyber SDK's Offer, written from this project's calls only.
package com.fyber.ads.internal;

public class Offer {
}
