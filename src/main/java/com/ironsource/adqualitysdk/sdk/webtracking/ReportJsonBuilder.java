/*
 * Builds a report object holding two optional true flags and an error string, then merges in the
 * payload and metadata of an EventSource. Every key comes from decodeKey, a 16-round Feistel
 * decoder driven by keySchedule. A JSONException from the puts is logged, and the merges still
 * run.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJsonBuilder {

    private static int flowParity;
    private static int flowCounter = 1;
    private static int[] keySchedule = {};

    /**
     * A null deviceInfo or attributionHitResponse throws NullPointerException, because only
     * JSONException is caught.
     */
    public static JSONObject buildReport(String error, EventSource attributionHitResponse, boolean fullDeviceInfo, SessionInfo deviceInfo) {
        JSONObject report = new JSONObject();
        try {
            if (fullDeviceInfo) {
                // A scroll bar size under 256 shifts to 0, giving length 2.
                report.put(decodeKey(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 2).intern(), true);
            }
            if (deviceInfo.isTestMode()) {
                int i = flowParity + 89;
                flowCounter = i % 128;
                int i1 = i % 2;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below 0, so the comparison yields 1 and the length is 6
                // - 1 = 5.
                report.put(decodeKey(new int[]{}, 6 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))).intern(), true);
            }
            // combineMeasuredStates(0, 0) is 0, giving length 4. A null error removes the key, as
            // JSONObject.put does for null values.
            report.put(decodeKey(new int[]{}, View.combineMeasuredStates(0, 0) + 4).intern(), error);
            int i = flowCounter + 49;
            flowParity = i % 128;
            int i1 = i % 2;
        } catch (JSONException e) {
            // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), giving length 26. getDeadChar(0,
            // 0) returns 0, giving length 51.
            Logger.logException(decodeKey(new int[]{}, 26 - KeyEvent.keyCodeFromString("")).intern(), decodeKey(new int[]{}, KeyEvent.getDeadChar(0, 0) + 51).intern(), e);
        }
        // Both merges sit outside the try, so they run even when a put failed. Metadata is merged
        // second.
        JSONHelper.mergeInto(report, attributionHitResponse.getPayload());
        JSONHelper.mergeInto(report, attributionHitResponse.getMetadata());
        return report;
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first length chars.
    private static String decodeKey(int[] encoded, int length) {
        // The whole decode holds the lock because FeistelState's index, left and right are static.
        synchronized (FeistelState.lock) {
            if (keySchedule.length == 0) {
                return "";
            }
            char[] block = new char[4];
            // Every int yields two chars, so length must not exceed twice encoded.length.
            char[] result = new char[encoded.length << 1];
            // The cloned schedule is reversed before each block and restored after it, leaving
            // keySchedule untouched. Indices up to 17 are read, so at least 18 keys are needed.
            int[] keys = keySchedule.clone();
            FeistelState.index = 0;
            while (FeistelState.index < encoded.length) {
                int position = FeistelState.index;
                // Two ints form one 64-bit block, split into four 16-bit chars.
                block[0] = (char) (encoded[position] >> 16);
                block[1] = (char) encoded[position];
                block[2] = (char) (encoded[position + 1] >> 16);
                block[3] = (char) encoded[position + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // In each round, left is XORed with that round's key, right becomes
                    // roundFunction(left) XOR right, and the halves swap.
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // This swap undoes the last round's swap, and keys 16 and 17 then whiten the
                // halves.
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                int left = FeistelState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = FeistelState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                FeistelState.reverseKeys(keys);
                int index = FeistelState.index;
                // Output goes to index * 2. For example, index 2 fills result[4] through
                // result[7], and index then advances by 2.
                result[index << 1] = block[0];
                result[(index << 1) + 1] = block[1];
                result[(index << 1) + 2] = block[2];
                result[(index << 1) + 3] = block[3];
                FeistelState.index = index + 2;
            }
            return new String(result, 0, length);
        }
    }
}
