// Stand-in for Facebook Audience Network's AdListener, written from this project's calls only.
package com.facebook.ads;

public interface AdListener {
}
