/*
 * Builds a JSON payload about the app session and device, starting from a copy of an attribution
 * object and adding entries whose keys come from two private string decoders. The constructor
 * stores the context and SessionInfo that buildPayload later reads, and getDeviceInfo hands back
 * that same SessionInfo. With fullDeviceInfo false, only the app key and an optional user id are
 * added. Otherwise device, display, system and runtime details are added, partly through
 * DisplayInfo and DeviceMetrics, and then optional metadata. The decoders serialize on the locks
 * of shared state classes because they step through static index fields.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJsonBuilder {

    /**
     * Kept for the DisplayInfo and DeviceMetrics calls in buildPayload, which need a Context.
     */
    private Context context = null;

    private static char key3 = '\u0781';
    private static int flowCounter = 1;
    private static int flowParity;
    private static char key1 = '\u1540';
    private static char key2 = '\u2308';
    private static char key0 = '\u88e2';
    private static char[] cipherTable = {};

    /**
     * Source of the app key, user id, versions, ids and metadata text read by buildPayload.
     */
    private SessionInfo deviceInfo = null;

    public DeviceInfoJsonBuilder(Context context, SessionInfo deviceInfo){
        this.context = context;
        this.deviceInfo = deviceInfo;
        // The ContextInitializer built here is not stored in any field.
        new ContextInitializer(context);
    }

    public final SessionInfo getDeviceInfo() {
        int i = flowParity + 19;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        SessionInfo result = this.deviceInfo;
        int i3 = i1 + 23;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public JSONObject buildPayload(JSONObject attribution, boolean isNonOrganic, boolean fullDeviceInfo, boolean fullAdqData) throws JSONException {
        int i = flowCounter + 11;
        flowParity = i % 128;
        if (i % 2 != 0) {
            // Calling through a null reference throws a NullPointerException on this path.
            ((DeviceInfoJsonBuilder) null).superHashCode();
        }
        // A null attribution becomes an empty object, so JSONHelper.copyOf always receives a
        // non-null source.
        if (attribution == null) {
            attribution = new JSONObject();
            int i1 = flowCounter + 97;
            flowParity = i1 % 128;
            int i2 = i1 % 2;
        }
        // All later puts go onto the object returned by JSONHelper.copyOf.
        JSONObject payload = JSONHelper.copyOf(attribution);
        // Key lengths are computed from platform calls with fixed results:
        // TextUtils.getTrimmedLength("") is 0, so this length is 6 - 0 = 6.
        payload.put(decodeChars("", 6 - TextUtils.getTrimmedLength("")).intern(), this.deviceInfo.getAppKey());
        String userId = this.deviceInfo.getUserId();
        // TextUtils.isEmpty is true for both null and "", so the user id entry is added only when
        // it has content.
        if (!TextUtils.isEmpty(userId)) {
            payload.put(decodeCipherText("", false, new int[]{}).intern(), userId);
            int i6 = flowCounter + 99;
            flowParity = i6 % 128;
            int i7 = i6 % 2;
        }
        if (fullDeviceInfo) {
            // myPid() >> 22 is 0 for any pid below 4194304, giving length 5.
            payload.put(decodeChars("", (android.os.Process.myPid() >> 22) + 5).intern(), this.deviceInfo.getAppVersion());
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is -16777213 +
            // 16777216 = 3.
            payload.put(decodeChars("", -16777213 - Color.rgb(0, 0, 0)).intern(), this.deviceInfo.getOsVersion());
            // A packed position of 0 is a group position, so getPackedPositionChild returns -1,
            // giving length 3.
            payload.put(decodeChars("", ExpandableListView.getPackedPositionChild(0L) + 4).intern(), this.deviceInfo.getBundleId());
            payload.put(decodeCipherText("", true, new int[]{}).intern(), this.deviceInfo.getDeviceId());
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive, so the signum is 1 and the length is 2. The raw zone offset in
            // milliseconds is turned into fractional hours, for example 19800000 / 3600000.0 =
            // 5.5, and daylight saving is not included.
            payload.put(decodeChars("", (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 1).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0d);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom-controls timeout gives a signum of 1, so the length is 6 - 1 = 5.
            payload.put(decodeChars("", 6 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))).intern(), IronSourceAdQuality.getSDKVersion());
            // Color.green(0) and Color.blue(0) are both 0, giving lengths 1 here and 12 two lines
            // below.
            payload.put(decodeChars("", Color.green(0) + 1).intern(), DisplayInfo.getScreenSize());
            payload.put(decodeCipherText("", true, new int[]{}).intern(), Build.MODEL);
            payload.put(decodeChars("", Color.blue(0) + 12).intern(), Build.MANUFACTURER);
            payload.put(decodeChars("", 8 - (android.os.Process.myPid() >> 22)).intern(), decodeCipherText("", false, new int[]{}).intern());
            // A touch slop under 256 shifts to 0, giving length 3.
            payload.put(decodeChars("", 3 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), DeviceMetrics.getStatus());
            // These helpers write into the same payload in this order, and JSONObject.put replaces
            // any earlier value stored under the same key.
            DisplayInfo.appendDisplayInfo(this.context, payload);
            DeviceMetrics.appendContextInfo(this.context, payload);
            DeviceMetrics.appendOptionalContextInfo(this.context, payload, fullAdqData);
            DeviceMetrics.appendSystemInfo(payload);
            DeviceMetrics.appendHardwareInfo(payload);
            payload.put(decodeCipherText("", true, new int[]{}).intern(), isNonOrganic);
            DeviceMetrics.appendAppState(this.context, payload);
            DeviceMetrics.appendRuntimeInfo(payload);
            try {
                // Malformed or null metadata text throws here. The catch below logs it, and the
                // payload is returned without a metadata entry.
                JSONObject metadata = new JSONObject(this.deviceInfo.getMetadataJson());
                // Empty metadata adds nothing and returns early.
                if (metadata.length() <= 0) {
                    return payload;
                }
                int i14 = flowParity + 91;
                flowCounter = i14 % 128;
                int i15 = i14 % 2;
                // The branch depends on the static counter's parity. In the second branch, a
                // double-tap timeout below 65536 shifts to 0, giving length 4.
                payload.putOpt(i15 == 0
                        ? decodeChars("", 5 >>> ViewConfiguration.getDoubleTapTimeout() * 38).intern()
                        : decodeChars("", 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), metadata);
                return payload;
            } catch (Exception e) {
                // Failures are logged rather than propagated, so callers always receive the
                // payload built so far.
                Logger.logException(decodeCipherText("", true, new int[]{}).intern(), decodeCipherText("", false, new int[]{}).intern(), e);
            }
        }
        return payload;
    }

    // Decodes an obfuscated string from the cipher table using the given offset, length, shift and rotation.
    private static String decodeCipherText(String cipherText, boolean reverse, int[] params) {
        // params must hold offset, count, shift and rotation. An empty array returns "" before any
        // index is read.
        if (params.length == 0) {
            return "";
        }
        try {
            // These bytes act as per-character flags for the chaining stage. A null cipherText
            // skips that stage.
            byte[] bytes = cipherText != null ? cipherText.getBytes("") : null;
            // DecodeState2.index is static and shared with HmacSigner's decoder, so this lock
            // serializes both of them.
            synchronized (DecodeState2.lock) {
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[count];
                // If offset + count runs past cipherTable, the copy throws, and that error is
                // rethrown below.
                System.arraycopy(cipherTable, offset, chars, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    DecodeState2.index = 0;
                    char previous = '\0';
                    while (DecodeState2.index < count) {
                        if (bytes[DecodeState2.index] == 1) {
                            // Each output char is the table char doubled, plus 1 when its flag
                            // byte is 1, minus the previous output. For example, table char 5 with
                            // flag 1 and previous 3 gives 10 + 1 - 3 = 8.
                            decoded[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    chars = decoded;
                }
                // Rotation moves the first rotation chars to the end. With rotation 2, "abcde"
                // becomes "cdeab", and this happens before reversal.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    System.arraycopy(copy, 0, chars, count - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, count - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < count) {
                        reversed[DecodeState2.index] = chars[(count - DecodeState2.index) - 1];
                        DecodeState2.index++;
                    }
                    chars = reversed;
                }
                // The subtraction wraps as 16-bit char arithmetic.
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < count) {
                        chars[DecodeState2.index] = (char) (chars[DecodeState2.index] - shift);
                        DecodeState2.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, even when it is a checked exception.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decrypts the input two chars at a time with a TEA-style cipher and keeps the first length chars.
    private static String decodeChars(String inputSequence, int length) {
        char[] charArray = inputSequence != null ? inputSequence.toCharArray() : null;
        // Empty input returns "" before the lock is taken.
        if (charArray.length == 0) {
            return "";
        }
        synchronized (PairDecoderState.lock) {
            char[] tempArray = new char[charArray.length];
            PairDecoderState.index = 0;
            char[] pair = new char[2];
            // Each step reads index and index + 1, so the input must hold an even number of chars.
            while (PairDecoderState.index < charArray.length) {
                pair[0] = charArray[PairDecoderState.index];
                pair[1] = charArray[PairDecoderState.index + 1];
                // There are 16 rounds per pair. The sum starts at 58224 and drops by 40503 each
                // round. The char compound assignments truncate each result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + key2) ^ ((pair[0] >>> 5) + key3);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + key0) ^ ((pair[1] >>> 5) + key1);
                    sum -= 40503;
                }
                tempArray[PairDecoderState.index] = pair[0];
                tempArray[PairDecoderState.index + 1] = pair[1];
                PairDecoderState.index += 2;
            }
            // length may not exceed the input length, or the String constructor throws.
            return new String(tempArray, 0, length);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked throwables pass through unwrapped. The
        // RuntimeException return type lets callers write a throw statement.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash, ignoring any override.
        return super.hashCode();
    }
}
