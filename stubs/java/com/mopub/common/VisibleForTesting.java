// Stand-in for MoPub's common SDK (com.mopub.common.VisibleForTesting), which can't be had here.
package com.mopub.common;

public @interface VisibleForTesting {
}
