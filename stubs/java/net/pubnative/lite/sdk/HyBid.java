// Stand-in for HyBid (PubNative)'s HyBid, written from this project's calls only.
package net.pubnative.lite.sdk;

public class HyBid {
}
