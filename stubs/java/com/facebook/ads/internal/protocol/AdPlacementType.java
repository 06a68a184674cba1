// Stand-in for Facebook Audience Network's AdPlacementType, written from this project's calls only.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
}
