// Stand-in for MoPub's common SDK (com.mopub.common.logging.MoPubLog), which can't be had here:
// only the members that this project calls; it writes to android.util.Log.
package com.mopub.common.logging;

import android.util.Log;

public final class MoPubLog {
    private static final String TAG = "MoPub";

    public enum SdkLogEvent {
        CUSTOM
    }

    private MoPubLog() {
    }

    public static void log(SdkLogEvent event, String message) {
        Log.i(TAG, "[" + event + "] " + message);
    }
}
