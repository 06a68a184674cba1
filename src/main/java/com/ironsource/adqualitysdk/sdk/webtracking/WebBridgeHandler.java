/*
 * Stores values supplied through named calls and hands them back on request. call matches the
 * incoming call id against decoded names to pick an action number, then runs a getter or setter on
 * this instance's state. That state is the requestUrl, hostName and contentId fields, a deviceInfo
 * object, a tag list without duplicates, and an extras JSONObject that several setters write into
 * under Keys constants. buildJson gathers the state into one JSONObject, and hasContent reports
 * whether any of the main fields is set. The two private decoders read static tables and counters
 * shared across the class, so their output depends on class-wide state and not on the instance.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed arguments are fetched with the inherited read, which call uses for each setter. Instance
 * methods here take no lock, so concurrent calls on one instance are not serialized against each
 * other.
 */
public class WebBridgeHandler extends ArgReader implements CallHandler {

    // Request url and device info are only written when both are present.
    private JSONObject buildJson() {
        // A new object is built on every call, so an object already returned does not change when
        // the handler's state changes later.
        JSONObject _extras = new JSONObject();
        try {
            // Both fields are checked here before either is written. A device info set without a
            // request url therefore never shows up in the output.
            if (requestUrl != null) {
                int b = stateB + 41;
                stateA = b % 128;
                int i = b % 2;
                if (deviceInfo != null) {
                    _extras.putOpt(Keys.requestUrl, requestUrl);
                    _extras.putOpt(Keys.deviceInfo, deviceInfo.describe());
                    int b2 = stateB + 93;
                    stateA = b2 % 128;
                    int i2 = b2 % 2;
                }
            }
            // putOpt skips null values, so hostName and contentId appear only after they have been
            // set. An empty string is still written.
            _extras.putOpt(Keys.hostName, hostName);
            _extras.putOpt(Keys.contentId, contentId);
            // An empty tag list leaves the key out instead of writing an empty array. When
            // written, the tags are copied into a new JSONArray in insertion order.
            if (tags.size() > 0) {
                _extras.putOpt(Keys.tags, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                int b3 = stateA + 77;
                stateB = b3 % 128;
                int i3 = b3 % 2;
                // extras goes in as its serialized string and not as a nested object, so a reader
                // must parse it a second time. This also keeps its inner keys, which reuse Keys
                // constants, apart from the top-level keys of the same names.
                _extras.putOpt(Keys.extras, extras.toString());
                int b4 = stateA + 61;
                stateB = b4 % 128;
                int i4 = b4 % 2;
            }
        } catch (JSONException unused) {
        }
        // A JSONException stops filling at the key that failed, and everything added before it is
        // still returned to the caller.
        return _extras;
    }

    // Decodes an obfuscated string through the character table.
    private static String decodeName(String key, int[] rounds, int salt, String digest) {
        try {
            // An empty digest returns at once, before any locking or table lookup.
            if ("".equals(digest)) return "";
            byte[] digestBytes = digest != null ? digest.getBytes("") : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            // The loop counters are static fields of SharedState2. The lock stops two decodes on
            // different threads from overwriting each other's positions.
            synchronized (SharedState2.lock) {
                char[] cipher = charTable;
                int offset = cipherOffset;
                // useByteKey is checked before useCharKey. The int array rounds is used only when
                // both flags are false.
                if (useByteKey) {
                    SharedState2.counterA = digestBytes.length;
                    char[] out = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        // Output comes out in reverse input order: for an input of length 3,
                        // out[0] is built from element 2 and out[2] from element 0. Each element
                        // plus salt indexes cipher, and offset is subtracted from the char found
                        // there.
                        out[SharedState2.counterB] = (char) (cipher[digestBytes[(SharedState2.counterA - 1) - SharedState2.counterB] + salt] - offset);
                        SharedState2.counterB++;
                    }
                    return new String(out);
                } else if (useCharKey) {
                    SharedState2.counterA = keyChars.length;
                    char[] out2 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        // Same reversed walk as the byte branch, except that salt is subtracted
                        // from the index instead of added. An index outside charTable throws and
                        // is passed on below.
                        out2[SharedState2.counterB] = (char) (cipher[keyChars[(SharedState2.counterA - 1) - SharedState2.counterB] - salt] - offset);
                        SharedState2.counterB++;
                    }
                    return new String(out2);
                } else {
                    SharedState2.counterA = rounds.length;
                    char[] out3 = new char[SharedState2.counterA];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        // The int-array branch repeats the char branch's arithmetic, with rounds
                        // supplying the indexes.
                        out3[SharedState2.counterB] = (char) (cipher[rounds[(SharedState2.counterA - 1) - SharedState2.counterB] - salt] - offset);
                        SharedState2.counterB++;
                    }
                    return new String(out3);
                }
            }
        } catch (Throwable th) {
            // Any failure, checked or not, leaves unchanged through sneakyThrow instead of being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decodeString(boolean flip, int length, String key, int baseShift, int index) {
        if ("".equals(key)) return "";
        char[] chars = key != null ? key.toCharArray() : null;
        // CharState's static fields serve as the loop counter and scratch space, so the whole
        // decode runs under this lock.
        synchronized (CharState.LOCK) {
            char[] result = new char[length];
            CharState.index = 0;
            // key must hold at least length characters. Each output char is the input char plus
            // index minus charShift, with char arithmetic wrapping modulo 65536.
            while (CharState.index < length) {
                CharState.temp = chars[CharState.index];
                result[CharState.index] = (char) (CharState.temp + index);
                result[CharState.index] = (char) (result[CharState.index] - charShift);
                CharState.index++;
            }
            // Rotates left by baseShift: for length 5 and baseShift 2, "abcde" becomes "cdeab". A
            // baseShift larger than length makes arraycopy throw.
            if (baseShift > 0) {
                CharState.shift = baseShift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The tail copy runs first from the saved copy, so the second arraycopy does not
                // read characters that were already moved.
                System.arraycopy(copy, 0, result, length - CharState.shift, CharState.shift);
                System.arraycopy(copy, CharState.shift, result, 0, length - CharState.shift);
            }
            // Reversal comes after rotation, so the "cdeab" from the example above becomes
            // "baedc".
            if (flip) {
                char[] flipped = new char[length];
                for (CharState.index = 0; CharState.index < length; CharState.index++) {
                    flipped[CharState.index] = result[(length - CharState.index) - 1];
                }
                result = flipped;
            }
            return new String(result);
        }
    }

    private static int stateA;
    private static int stateB = 1;
    /**
     * While true, decodeName takes its first branch, indexing by the digest bytes.
     */
    private static boolean useByteKey = true;
    /**
     * Subtracted from each char that decodeName looks up in charTable.
     */
    private static int cipherOffset = 181;
    /**
     * Checked only when useByteKey is false, and selects the char-key branch.
     */
    private static boolean useCharKey = true;
    /**
     * Lookup table for decodeName. Every computed index must fall within its length.
     */
    private static char[] charTable = {};
    /**
     * Subtracted from each char in decodeString after index has been added.
     */
    private static int charShift = 56;

    private String requestUrl;

    private String contentId;

    private String hostName;

    /**
     * Keeps insertion order with no duplicate or empty entries, as long as additions go through
     * addTag.
     */
    private final List<String> tags;

    /**
     * Holds the values written by setTitle, setAppKeyValue, setReferrer and setRoute. These
     * entries are separate from the fields of similar name even where the key matches:
     * setAppKeyValue writes Keys.requestUrl here and leaves the requestUrl field alone.
     */
    private final JSONObject extras;

    /**
     * Set only through action 3. buildJson and action 2 both treat null as absent.
     */
    private DeviceInfo deviceInfo;

    /**
     * Both containers are created here, so buildJson, hasContent and the tag methods never see
     * null for them. The remaining fields start out null.
     */
    public WebBridgeHandler() {
        this.extras = new JSONObject();
        this.tags = new ArrayList<>();
    }

    /**
     * Resolves the call in two stages: the first switch turns callId into an action number, and
     * the second runs that action. Getter actions return their value. Setter actions break out and
     * return null, as does any id that matches nothing.
     */
    @Override
    public final Object call(final String callId, List<Object> args, InvokeContext callContext) {
        // The hash only narrows the choice, and each case still checks equals against a decoded
        // name. An id that shares a hash but not the name falls to action -1 and gets null.
        int hashCode = callId.hashCode();
        int mismatch = 6;
        // action starts at 1, so a case that matches without assigning, as the -1207642840 branch
        // does, runs setRequestUrl.
        int action = 1;
        switch (hashCode) {
            case -2118395364:
                if (callId.equals(decodeName(null, null, TextUtils.indexOf("", '0') + 128, "").intern())) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case -1836320845:
                if (callId.equals(decodeString(true, (ViewConfiguration.getTouchSlop() >> 8) + 12, "",
                        -16777204 - Color.rgb(0, 0, 0), 157 - TextUtils.indexOf("", '0', 0)).intern())) {
                    int b = stateB + 57;
                    stateA = b % 128;
                    if (b % 2 != 0) {
                        action = 95;
                        break;
                    }
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -1700761801:
                if (callId.equals(decodeName(null, null, TextUtils.indexOf("", '0') + 128, "").intern())) {
                    int b2 = stateA + 49;
                    stateB = b2 % 128;
                    if (b2 % 2 == 0) {
                        action = 2;
                        break;
                    }
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1409157227: {
                int length = 13 - KeyEvent.keyCodeFromString("");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (callId.equals(decodeString(true, length, "",
                        9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        android.os.Process.getGidForName("") + 162).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            }
            case -1296571754:
                if (!callId.equals(decodeString(false, TextUtils.indexOf("", "", 0, 0) + 17, "",
                        7 - MotionEvent.axisFromString(""),
                        159 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    action = -1;
                    break;
                }
                action = 16;
                break;
            case -1247838300:
                if (callId.equals(decodeName(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1207642840: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (callId.equals(decodeString(true,
                        16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        "",
                        2 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159).intern())) {
                    break;
                }
                action = -1;
                break;
            }
            case -1091371232: {
                int length = Color.blue(0) + 13;
                float minVolume = AudioTrack.getMinVolume();
                if (callId.equals(decodeString(true, length, "",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            }
            case -869156349:
                if (callId.equals(decodeString(false, 6 - (ViewConfiguration.getPressedStateDuration() >> 16), "",
                        3 - Drawable.resolveOpacity(0, 0),
                        161 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -772930430:
                if (callId.equals(decodeName(null, null, 126 - MotionEvent.axisFromString(""), "").intern())) {
                    int b3 = stateB + 55;
                    stateA = b3 % 128;
                    int i3 = b3 % 2;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -407028174: {
                if (callId.equals(decodeName(null, null, 126 - MotionEvent.axisFromString(""), "").intern())) {
                    action = 0;
                }
                // On a mismatch action is still 1, so this test sends the id to -1. Only a match,
                // which sets 0, reaches action 13.
                if (action != 0) {
                    action = -1;
                    break;
                }
                int b4 = stateB + 99;
                stateA = b4 % 128;
                int i4 = b4 % 2;
                action = 13;
                break;
            }
            case -356418934:
                if (!callId.equals(decodeName(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern())) {
                    action = -1;
                    break;
                }
                action = 15;
                break;
            case -140869031:
                if (callId.equals(decodeString(true, 18 - View.combineMeasuredStates(0, 0), "",
                        8 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        160 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 205499235:
                if (callId.equals(decodeString(false, KeyEvent.keyCodeFromString("") + 21, "",
                        Color.red(0) + 15,
                        (ViewConfiguration.getTapTimeout() >> 16) + 159).intern())) {
                    int b5 = stateA + 15;
                    stateB = b5 % 128;
                    if (b5 % 2 != 0) {
                        action = 0;
                    }
                    if (action != 0) {
                        action = 89;
                        break;
                    }
                    action = 12;
                    break;
                }
                action = -1;
                break;
            case 236043435:
                if (callId.equals(decodeName(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 770797430:
                if (callId.equals(decodeName(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern())) {
                    int b6 = stateB + 119;
                    stateA = b6 % 128;
                    int i6 = b6 % 2;
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case 779164621: {
                if (!callId.equals(decodeName(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern())) {
                    action = -1;
                    break;
                }
                int b7 = stateA + 109;
                stateB = b7 % 128;
                int i7 = b7 % 2;
                action = 18;
                break;
            }
            case 1308044955: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                int shift = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                if (callId.equals(decodeString(false, length, "", shift,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 158).intern())) {
                    int b8 = stateB + 19;
                    stateA = b8 % 128;
                    int i8 = b8 % 2;
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case 1396624783:
                if (callId.equals(decodeName(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case 1924460979:
                if (callId.equals(decodeName(null, null, View.MeasureSpec.getMode(0) + 127, "").intern())) {
                    action = 20;
                    break;
                }
                action = -1;
                break;
            case 1964255575:
                if (callId.equals(decodeName(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 2056496294:
                // The conditional yields 18 only on a match. Any other id yields 6 and drops to
                // -1.
                if ((callId.equals(decodeString(true, 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "",
                        15 - KeyEvent.keyCodeFromString(""),
                        160 - View.resolveSize(0, 0)).intern()) ? 18 : mismatch) != 18) {
                    action = -1;
                    break;
                }
                action = 14;
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                return getRequestUrl();
            case 1:
                // Argument 0 is read as a String and stored without any check for empty or null.
                setRequestUrl(read(args, 0, String.class));
                break;
            case 2:
                // A null device info makes this action return null instead of calling describe.
                if (getDeviceInfo() != null) {
                    return getDeviceInfo().describe();
                }
                return null;
            case 3:
                // The Integer argument goes to DeviceInfo.create, and the result replaces any
                // earlier device info.
                setDeviceInfo(DeviceInfo.create(read(args, 0, Integer.class)));
                break;
            case 4:
                return getHostName();
            case 5:
                setHostName(read(args, 0, String.class));
                break;
            case 6:
                return getContentId();
            case 7:
                setContentId(read(args, 0, String.class));
                break;
            case 8:
                // Returns the live tag list, so a caller that changes it changes this handler's
                // tags directly, bypassing addTag's checks.
                return getTags();
            case 9:
                addTag(read(args, 0, String.class));
                break;
            case 10:
                // The raw List from read reaches addTags unchecked. A non-String element fails
                // with a ClassCastException when addTags takes it out.
                addTags(read(args, 0, List.class));
                break;
            case 11:
                return getAppKey();
            case 12: {
                setAppKeyValue(read(args, 0, String.class));
                int b9 = stateB + 113;
                stateA = b9 % 128;
                int i9 = b9 % 2;
                break;
            }
            case 13:
                return getRoute();
            case 14:
                setRoute(read(args, 0, String.class));
                break;
            case 15:
                return getTitle();
            case 16:
                setTitle(read(args, 0, String.class));
                break;
            case 17:
                return getReferrer();
            case 18:
                setReferrer(read(args, 0, String.class));
                break;
            case 19:
                // Returns the live extras object, so a caller's edits show up in later buildJson
                // output.
                return getExtras();
            case 20:
                // hasContent's Boolean is returned boxed to the caller.
                return hasContent();
            case 21: {
                // Each call builds a new snapshot from the current state.
                JSONObject json = buildJson();
                int b10 = stateA + 55;
                stateB = b10 % 128;
                int i10 = b10 % 2;
                return json;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Returns true when requestUrl is non-empty, or else when hostName or contentId is non-empty
     * or tags holds any entry. For example, requestUrl null, hostName empty and contentId "x"
     * gives true.
     */
    private Object hasContent() {
        int b = stateA + 13;
        stateB = b % 128;
        int i = b % 2;
        boolean result = false;
        // Leaving this labelled block early skips the all-empty test and lands on the true result.
        check:
        {
            if (i == 0) {
                boolean empty = TextUtils.isEmpty(requestUrl);
                ((WebBridgeHandler) null).baseHashCode();
                int notEmpty = empty ? 0 : 1;
                if (notEmpty != 0) {
                    break check;
                }
            } else if (!TextUtils.isEmpty(requestUrl)) {
                break check;
            }
            // Reached only with an empty requestUrl. TextUtils.isEmpty counts null as empty.
            if (TextUtils.isEmpty(hostName)
                    && TextUtils.isEmpty(contentId)
                    && tags.size() <= 0) {
                return result;
            }
        }
        int b2 = stateA + 109;
        stateB = b2 % 128;
        int i2 = b2 % 2;
        result = true;
        return result;
    }

    /**
     * Reads the extras entry under Keys.contentId, which setTitle writes, and not the contentId
     * field. optString gives an empty string when the key is absent.
     */
    private Object getTitle() {
        int b = stateB + 113;
        stateA = b % 128;
        String title;
        if (b % 2 != 0) {
            title = extras.optString(Keys.contentId);
            int trap = 14 / 0;
        } else {
            title = extras.optString(Keys.contentId);
        }
        int b2 = stateA + 67;
        stateB = b2 % 128;
        int i2 = b2 % 2;
        return title;
    }

    /**
     * Passing null makes org.json's put remove the Keys.contentId entry instead of storing a null.
     */
    private void setTitle(String str) {
        int b = stateB + 39;
        stateA = b % 128;
        int i = b % 2;
        try {
            extras.put(Keys.contentId, str);
        } catch (JSONException e) {
            return;
        }
        int b2 = stateB + 69;
        stateA = b2 % 128;
        int i2 = b2 % 2;
    }

    /**
     * Reads Keys.requestUrl from extras, which setAppKeyValue writes. The requestUrl field is a
     * separate value. Gives an empty string when unset.
     */
    private String getAppKey() {
        int b = stateA + 1;
        stateB = b % 128;
        int i = b % 2;
        String optString = extras.optString(Keys.requestUrl);
        int b2 = stateA + 105;
        stateB = b2 % 128;
        int i2 = b2 % 2;
        return optString;
    }

    /**
     * Stores under Keys.requestUrl inside extras, where getAppKey reads it back. A null argument
     * removes the entry.
     */
    private void setAppKeyValue(String str) {
        int b = stateA + 99;
        stateB = b % 128;
        int i = b % 2;
        try {
            extras.put(Keys.requestUrl, str);
        } catch (JSONException e) {
            return;
        }
        int b2 = stateB + 61;
        stateA = b2 % 128;
        if (b2 % 2 == 0) {
            return;
        }
        int trap = 20 / 0;
    }

    /**
     * Reads the string under Keys.tags in extras, which setReferrer writes. It is unrelated to the
     * tags list.
     */
    private String getReferrer() {
        int b = stateB + 15;
        stateA = b % 128;
        String referrer;
        if (b % 2 == 0) {
            referrer = extras.optString(Keys.tags);
        } else {
            referrer = extras.optString(Keys.tags);
            int trap = 35 / 0;
        }
        return referrer;
    }

    /**
     * Writes Keys.tags inside extras. buildJson's top-level tags key comes from the list, so the
     * two do not collide.
     */
    private void setReferrer(String str) {
        int b = stateB + 37;
        stateA = b % 128;
        int i = b % 2;
        try {
            extras.put(Keys.tags, str);
        } catch (JSONException e) {
            return;
        }
        int b2 = stateA + 11;
        stateB = b2 % 128;
        int i2 = b2 % 2;
    }

    /**
     * Feeds each element through addTag, so empty and duplicate entries are dropped one at a time.
     * A null list fails at iterator().
     */
    private void addTags(List<String> list) {
        int b = stateA + 123;
        stateB = b % 128;
        int mode = b % 2 == 0 ? 37 : 10;
        Iterator<String> it = list.iterator();
        if (mode == 37) {
            int length = ((Object[]) null).length;
        }
        int b2 = stateB + 51;
        stateA = b2 % 128;
        int i2 = b2 % 2;
        while (it.hasNext()) {
            int b3 = stateA + 93;
            stateB = b3 % 128;
            int i3 = b3 % 2;
            addTag(it.next());
            int b4 = stateA + 13;
            stateB = b4 % 128;
            int i4 = b4 % 2;
        }
    }

    // Adds a non-empty tag once.
    private void addTag(String str) {
        if (!TextUtils.isEmpty(str)) {
            int b = stateA + 49;
            stateB = b % 128;
            int i = b % 2;
            // contains scans the list linearly with String.equals, so adding n tags costs on the
            // order of n² comparisons. Strings that differ only in case count as distinct.
            if (!tags.contains(str)) {
                int b2 = stateA + 89;
                stateB = b2 % 128;
                int i2 = b2 % 2;
                tags.add(str);
            }
        }
        int b3 = stateA + 3;
        stateB = b3 % 128;
        if (b3 % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    private List<String> getTags() {
        int b = stateA + 117;
        int next = b % 128;
        stateB = next;
        List<String> list;
        if (b % 2 == 0) {
            list = tags;
            int trap = 35 / 0;
        } else {
            list = tags;
        }
        next += 45;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Overwrites contentId, null included. hasContent and buildJson read the new value.
     */
    private void setContentId(String str) {
        int a = stateA;
        int b = a + 59;
        stateB = b % 128;
        int i = b % 2;
        contentId = str;
        int b2 = a + 1;
        stateB = b2 % 128;
        if (b2 % 2 != 0) {
            return;
        }
        ((WebBridgeHandler) null).baseHashCode();
    }

    /**
     * Returns the contentId field, which is separate from the Keys.contentId entry in extras.
     */
    private String getContentId() {
        int a = stateA;
        int b = a + 53;
        stateB = b % 128;
        String id;
        if (b % 2 != 0) {
            id = contentId;
        } else {
            id = contentId;
            int length = ((Object[]) null).length;
        }
        a += 121;
        stateB = a % 128;
        if (a % 2 != 0) {
            return id;
        }
        int length = ((Object[]) null).length;
        return id;
    }

    /**
     * Writes the field read by buildJson and hasContent, not the Keys.hostName entry in extras
     * that setRoute writes.
     */
    private void setHostName(String str) {
        int a = stateA;
        int b = a + 33;
        stateB = b % 128;
        int i = b % 2;
        hostName = str;
        int b2 = a + 79;
        stateB = b2 % 128;
        int i2 = b2 % 2;
    }

    /**
     * Returns null until setHostName has run.
     */
    private String getHostName() {
        int b = stateA + 63;
        int next = stateB = b % 128;
        int i = b % 2;
        String name = hostName;
        int b2 = next + 63;
        stateA = b2 % 128;
        if (b2 % 2 == 0) {
            return name;
        }
        ((WebBridgeHandler) null).baseHashCode();
        return name;
    }

    /**
     * Returns the live extras object and not a copy.
     */
    private JSONObject getExtras() {
        int b = stateB + 117;
        stateA = b % 128;
        JSONObject json;
        if (b % 2 == 0) {
            json = extras;
        } else {
            json = extras;
            int length = ((Object[]) null).length;
        }
        return json;
    }

    /**
     * Writes Keys.hostName inside extras and leaves the hostName field unchanged. A null argument
     * removes the entry.
     */
    private void setRoute(String str) {
        int b = stateB + 115;
        stateA = b % 128;
        boolean even = b % 2 == 0;
        try {
            extras.put(Keys.hostName, str);
        } catch (JSONException e) {
            return;
        }
        if (!even) {
            ((WebBridgeHandler) null).baseHashCode();
        }
        int b2 = stateA + 15;
        stateB = b2 % 128;
        if (b2 % 2 != 0) {
            return;
        }
        int trap = 96 / 0;
    }

    /**
     * Reads the value setRoute stored. It is an empty string when absent.
     */
    private String getRoute() {
        int b = stateA + 87;
        stateB = b % 128;
        int i = b % 2;
        String route = extras.optString(Keys.hostName);
        int b2 = stateA + 13;
        stateB = b2 % 128;
        int i2 = b2 % 2;
        return route;
    }

    /**
     * Replaces the device info outright. A null value makes buildJson drop the request url as
     * well.
     */
    private void setDeviceInfo(DeviceInfo deviceInfo) {
        int b0 = stateB;
        int b = b0 + 87;
        stateA = b % 128;
        int mode = b % 2 != 0 ? 23 : 89;
        this.deviceInfo = deviceInfo;
        if (mode == 23) {
            int trap = 21 / 0;
        }
        b0 += 59;
        stateA = b0 % 128;
        if (b0 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * May return null, which call's action 2 checks before describing.
     */
    private DeviceInfo getDeviceInfo() {
        int b = stateA + 21;
        stateB = b % 128;
        DeviceInfo info;
        if (b % 2 == 0) {
            info = deviceInfo;
            int length = ((Object[]) null).length;
        } else {
            info = deviceInfo;
        }
        return info;
    }

    /**
     * Replaces the field that hasContent checks first and that buildJson writes only together with
     * device info.
     */
    private void setRequestUrl(String requestUrl) {
        int b = stateA + 121;
        int next = stateB = b % 128;
        int i = b % 2;
        this.requestUrl = requestUrl;
        int b2 = next + 25;
        stateA = b2 % 128;
        int i2 = b2 % 2;
    }

    /**
     * Returns null until setRequestUrl has run.
     */
    private String getRequestUrl() {
        int b = stateB + 69;
        int next = stateA = b % 128;
        int i = b % 2;
        String url = this.requestUrl;
        int b2 = next + 63;
        stateB = b2 % 128;
        int i2 = b2 % 2;
        return url;
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked ones included, is rethrown
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass's hashCode result, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
