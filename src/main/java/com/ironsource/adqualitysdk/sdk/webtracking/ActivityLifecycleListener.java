/*
 * Receives activity pause and resume callbacks and hands each one to a background task, so no
 * reporting work runs on the calling thread. Pauses go to an ActivityEventTask and resumes to an
 * ActivityResumedTask; both keep this listener so they can reach the shared manager. activityInfo
 * builds the payload those tasks send, which is a single entry mapping a decoded key to the
 * activity's fully qualified class name. The table decoder keeps its progress in static fields, so
 * every call takes one shared lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityListener {
    static int flowCounter = 1;
    static int flowState;
    /**
     * These flags pick the decoder branch: bytes first, then chars, then the int array; charOffset
     * is subtracted from every table entry that is looked up.
     */
    private static boolean useChars = true;
    private static int charOffset = 36;
    private static boolean useBytes = true;
    /**
     * With an empty table, decode returns an empty string at once, before it reads any other
     * argument.
     */
    private static char[] cipherChars = {};
    /**
     * Shared manager, read through this field by the pause and resume tasks.
     */
    final AdQualityManager manager;

    ActivityLifecycleListener(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    /**
     * If put throws JSONException, a warning is logged and the object is returned without the
     * class-name entry, so that failure still yields a non-null object.
     */
    static JSONObject activityInfo(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            info.put(decode(null, null, 127 - (android.os.Process.myTid() >> 22),
                    "").intern(), activity.getClass().getName());
        } catch (JSONException e) {
            Logger.warn(decode(null, null, Color.blue(0) + 127, "")
                    .intern(),
                    decode(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                    "")
                    .intern());
            return info;
        }
        int i = flowCounter + 63;
        flowState = i % 128;
        int i1 = i % 2;
        return info;
    }

    /**
     * Entry point used by ActivityEventTask; it delegates to activityInfo for the payload.
     */
    static JSONObject getActivityInfo(Activity activity) {
        int i = flowCounter + 51;
        flowState = i % 128;
        int i1 = i % 2;
        JSONObject info = activityInfo(activity);
        int i2 = flowState + 69;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            int i3 = 36 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onPaused(Activity activity) {
        // The task is posted rather than run inline, so the pause callback returns without waiting
        // for the event to be sent.
        ThreadPoster.runOffMainThread(new ActivityEventTask(this, activity));
        int i = flowCounter + 115;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onResumed(Activity activity) {
        // Resume handling mirrors pause but uses its own task type.
        ThreadPoster.runOffMainThread(new ActivityResumedTask(this, activity));
        int i = flowState + 113;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 98 : 13) != 98) {
            return;
        }
        try {
            ((ActivityLifecycleListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant by looking its characters up in the cipher table
    private static String decode(String s, int[] is, int i, String s1) {
        // Each branch reads the input from the end, so output position p uses code length-1-p;
        // with codes [a, b], the first output char comes from b. The byte branch adds i to the
        // code before the table lookup, while the char and int branches subtract it.
        try {
            if (cipherChars.length == 0) {
                return "";
            }
            // Converting s1 can throw a checked encoding exception; the outer catch rethrows any
            // throwable unchanged through sneakyThrow.
            byte[] bs = (byte[]) (s1 != null ? s1.getBytes("") : s1);
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            String s2;
            // Positions live in TableDecoderState's static fields, so the whole decode holds its
            // lock to stop concurrent decodes from interleaving.
            synchronized (TableDecoderState.lock) {
                char[] cs1 = cipherChars;
                int offset = charOffset;
                if (useBytes) {
                    char[] cs2 = new char[TableDecoderState.length = bs.length];
                    TableDecoderState.position = 0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        int i1 = TableDecoderState.position;
                        int i2 = TableDecoderState.length - 1;
                        int i3 = TableDecoderState.position;
                        cs2[i1] = (char) (cs1[bs[i2 - i3] + i] - offset);
                        TableDecoderState.position = i3 + 1;
                    }
                    return new String(cs2);
                }
                if (useChars) {
                    char[] cs2 = new char[TableDecoderState.length = cs.length];
                    TableDecoderState.position = 0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        int i1 = TableDecoderState.position;
                        int i2 = TableDecoderState.length - 1;
                        int i3 = TableDecoderState.position;
                        cs2[i1] = (char) (cs1[cs[i2 - i3] - i] - offset);
                        TableDecoderState.position = i3 + 1;
                    }
                    return new String(cs2);
                }
                char[] cs2 = new char[TableDecoderState.length = is.length];
                TableDecoderState.position = 0;
                while (TableDecoderState.position < TableDecoderState.length) {
                    int i1 = TableDecoderState.position;
                    int i2 = TableDecoderState.length - 1;
                    int i3 = TableDecoderState.position;
                    cs2[i1] = (char) (cs1[is[i2 - i3] - i] - offset);
                    TableDecoderState.position = i3 + 1;
                }
                s2 = new String(cs2);
            }
            return s2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The generic cast lets a checked throwable leave a method that declares no throws clause; the
     * method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
