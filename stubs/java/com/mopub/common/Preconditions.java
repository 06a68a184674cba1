// Stand-in for MoPub's common SDK (com.mopub.common.Preconditions), which can't be had here:
// only the members that this project calls.
package com.mopub.common;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Object can not be null.");
        }
    }
}
