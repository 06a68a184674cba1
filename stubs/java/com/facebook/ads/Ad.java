// Stand-in for Facebook Audience Network's Ad, written from this project's calls only.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
