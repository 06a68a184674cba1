// Stand-in for MoPub's network SDK (com.mopub.network.AdResponse), which can't be had here:
// CachedAdResponse only holds one.
package com.mopub.network;

public class AdResponse {
}
