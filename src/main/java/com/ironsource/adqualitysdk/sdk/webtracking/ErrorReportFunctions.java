/*
 * Builds an error report from positional arguments and passes it to ErrorReporter.report along
 * with the tracker's session key. Slot 0 is the message and slot 1 the Throwable. An optional slot
 * 2 holds either a JSONObject of extra data or a Boolean fatal flag; when slot 2 is data, an
 * optional Boolean in slot 3 sets the flag. The error key joins the session key, a decoded
 * constant and the hex hash of the message, so the same message within one session always yields
 * the same key.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunctions extends ArgReader {
    public static Object reportError(WebEventTracker tracker, List<Object> list) throws UnsupportedEncodingException {
        String arg = arg(list, 0, String.class);
        // The key's last part is Integer.toHexString of the message's hashCode; for example, a
        // message whose hashCode is 255 adds "ff".
        String errorKey = new StringBuilder().append(tracker.getSessionKey())
                .append(decryptString(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "\u0081").intern())
                .append(Integer.toHexString(arg.hashCode())).toString();
        Throwable arg2 = arg(list, 1, Throwable.class);
        // With only the message and Throwable given, the report carries no data and is non-fatal.
        if (list.size() > 2) {
            boolean fatal;
            JSONObject data;
            // Slot 2 is tested for JSONObject first, then for Boolean; a value of any other type
            // is ignored, leaving data null and fatal false.
            if ((isArg(list, 2, JSONObject.class) ? 1 : 0) != 1) {
                if (isArg(list, 2, Boolean.class)) {
                    int i = guardState + 73;
                    stateCounter = i % 128;
                    fatal = (Boolean) (i % 2 != 0 ? arg(list, 3, Boolean.class)
                            : arg(list, 2, Boolean.class));
                    data = null;
                } else {
                    data = null;
                    fatal = false;
                }
            } else {
                data = arg(list, 2, JSONObject.class);
                // The fatal flag after the data is optional; if slot 3 is missing or is not a
                // Boolean, the report stays non-fatal.
                if (list.size() > 3) {
                    int i = guardState + 37;
                    stateCounter = i % 128;
                    int i1 = i % 2;
                    if ((isArg(list, 3, Boolean.class) ? 1 : 0) == 1) {
                        int i2 = stateCounter + 81;
                        guardState = i2 % 128;
                        int i3 = i2 % 2;
                        fatal = arg(list, 3, Boolean.class).booleanValue();
                    } else {
                        fatal = false;
                    }
                } else {
                    fatal = false;
                }
            }
            ErrorReporter.report(tracker.getSessionKey(), arg, errorKey, arg2, data, fatal);
        } else {
            ErrorReporter.report(tracker.getSessionKey(), arg, errorKey, arg2, null, false);
        }
        return null;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decryptString(String word, int[] it, int index, String word2) throws UnsupportedEncodingException {
        byte[] bytes = word2 != null ? word2.getBytes("ISO-8859-1") : null;
        char[] charArray = word != null ? word.toCharArray() : null;
        // All branches write the shared SharedState2 counters as their loop index, so the whole
        // decode runs under SharedState2.lock.
        synchronized (SharedState2.lock) {
            char[] cArr2 = keyChars;
            int i3 = keyOffset;
            // The byte branch reads word2's ISO-8859-1 bytes from last to first, adds index to
            // each to pick a keyChars entry and subtracts keyOffset. The other two branches do the
            // same with the int array or with word's chars, but subtract index instead.
            if (useForward) {
                char[] dest = new char[(SharedState2.counterA = bytes.length)];
                for (SharedState2.counterB = 0; SharedState2.counterB < SharedState2.counterA; ++SharedState2.counterB) {
                    dest[SharedState2.counterB] = (char) (cArr2[bytes[(SharedState2.counterA - 1) - SharedState2.counterB] + index] - i3);
                }
                return new String(dest);
            } else if (!useReverse) {
                char[] dest2 = new char[(SharedState2.counterA = it.length)];
                for (SharedState2.counterB = 0; SharedState2.counterB < SharedState2.counterA; ++SharedState2.counterB) {
                    dest2[SharedState2.counterB] = (char) (cArr2[it[(SharedState2.counterA - 1) - SharedState2.counterB] - index] - i3);
                }
                return new String(dest2);
            } else {
                char[] dest3 = new char[(SharedState2.counterA = charArray.length)];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    dest3[SharedState2.counterB] = (char) (cArr2[charArray[(SharedState2.counterA - 1) - SharedState2.counterB] - index] - i3);
                    ++SharedState2.counterB;
                }
                return new String(dest3);
            }
        }
    }

    /**
     * No shown code writes useForward or useReverse, so their initial true values keep
     * decryptString on the byte branch.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;
    private static int guardState = 1;
    private static int stateCounter;
    private static int keyOffset;
    private static char[] keyChars = {':'};
}
