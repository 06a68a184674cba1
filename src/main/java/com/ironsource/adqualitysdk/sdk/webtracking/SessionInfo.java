/*
 * Keeps session settings that callers set through plain setters, and reads app and device facts
 * (OS release, package name, version name, device id) on demand from the context that
 * ContextInitializer supplies, giving empty strings when no context exists. Most accessors also
 * advance two static counters, each kept in 0..127 by modulo 128, so their values carry across
 * calls and across every instance. The label starts as a string decoded by decryptString and is
 * the only field read and written under the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.Map;

import org.json.JSONObject;

public final class SessionInfo {
    // Rolling counters updated by every accessor; some parities deliberately throw.
    private static int position = 1;
    private static int sequence;
    /**
     * Null until setExtras runs; it holds the caller's own map, not a copy.
     */
    private Map<String, String> extras;
    private ISAdQualityDeviceIdType deviceIdType;
    /**
     * charOffset, shiftKey, keyBase and the two tables feed decryptString; shortKeys is null, so
     * decoding reads byteKeys as long as that table is non-null.
     */
    private static int charOffset = 433506632;
    private static int shiftKey = 63;
    private static int keyBase = -1695686180;
    private static byte[] byteKeys = {-35, -64, -62, -39, -45, -49, 0};
    private static short[] shortKeys = null;
    private boolean paused = false;
    private String value = "";
    /**
     * Starts as a string decoded at construction; setLabel replaces it.
     */
    private String label = decryptString(-433506554 - (ViewConfiguration.getEdgeSlop() >> 16), (short) (50 - View.resolveSizeAndState(0, 0, 0)), 1695686180 - (Process.getThreadPriority(0) + 20 >> 6), (byte) View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) - 56).intern();
    private boolean enabled = true;
    private String name = "";
    private boolean ready = false;
    private String appKey;
    private String userId;
    private boolean testMode;

    public final boolean isTestMode() {
        return this.testMode;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    /** Not set by the start yet, so no user id goes out. */
    public final String getUserId() {
        return this.userId;
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public final String getBundleId() {
        // Without a context from ContextInitializer the bundle id is an empty string.
        Context context = ContextInitializer.getContext();
        return context != null ? context.getPackageName() : "";
    }

    public final String getAppVersion() {
        Context context = ContextInitializer.getContext();
        // A missing context and an unknown package both give an empty version.
        try {
            return context != null ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String getDeviceId() {
        Context context = ContextInitializer.getContext();
        // Delegates to DeviceIdProvider with the context, and gives an empty string when there is
        // none.
        return context != null ? DeviceIdProvider.getDeviceId(context) : "";
    }

    /** The extras as a JSON object's text. */
    public final String getMetadataJson() {
        // A null extras map renders as "{}"; otherwise the entries the map holds at call time are
        // rendered.
        return this.extras != null ? new JSONObject(this.extras).toString() : "{}";
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        // Returns the stored type; starting from sequence 0, position becomes 105 and then
        // sequence (105+123)%128 = 100.
        int base = sequence;
        int step = base + 105;
        int next = step % 128;
        position = next;
        int parity = step % 2;
        ISAdQualityDeviceIdType type = this.deviceIdType;
        int check = next + 123;
        sequence = check % 128;
        return type;
    }

    public final Map<String, String> getExtras() {
        // Starting from position 1, sequence becomes 38 and check is 163, so position becomes 35;
        // since 163 is odd, the map returns at the first return.
        int base = position;
        int step = base + 37;
        int next = step % 128;
        sequence = next;
        boolean odd = step % 2 != 0;
        Map<String, String> map = this.extras;
        int check = next + 125;
        position = check % 128;
        if (check % 2 != 0) {
            return map;
        }
        int trap = 58 / 0;
        return map;
    }

    public final void enable() {
        int base = sequence;
        int step = base + 75;
        int next = step % 128;
        position = next;
        // ready becomes true only when sequence+75 is odd, that is, when sequence is even:
        // sequence 0 gives 75 and true, while sequence 1 gives 76 and false.
        this.ready = step % 2 != 0;
        // Overwrites the position just written, leaving (sequence+43)%128.
        int check = base + 43;
        position = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final boolean isReady() {
        // Leaves sequence untouched; with sequence 0, position ends at 7, which is odd, so ',' is
        // chosen and the flag returns at the first return.
        int base = sequence;
        int step = base + 3;
        int next = step % 128;
        position = next;
        boolean even = step % 2 == 0;
        boolean result = this.ready;
        int check = base + 7;
        position = check % 128;
        if ((check % 2 == 0 ? '_' : ',') == ',') {
            return result;
        }
        int trap = 82 / 0;
        return result;
    }

    public final void setValue(String value) {
        int base = position;
        int step = base + 45;
        int next = step % 128;
        sequence = next;
        boolean even = step % 2 == 0;
        this.value = value;
        // Overwrites the first sequence write, leaving (position+1)%128.
        int check = base + 1;
        sequence = check % 128;
    }

    public final void setEnabled(boolean enabled) {
        int base = sequence;
        int step = base + 89;
        int next = step % 128;
        position = next;
        boolean even = step % 2 == 0;
        this.enabled = enabled;
        // position ends at (sequence+113)%128, replacing the value from the first write.
        int check = base + 113;
        position = check % 128;
    }

    // Decodes an obfuscated string held in the key tables.
    private static String decryptString(int first, short delta, int offset, byte mask, int count) {
        String result;
        // All loop state lives in static DecodeState4 fields, so the lock keeps decodes from
        // running at the same time.
        synchronized (DecodeState4.lock) {
            StringBuilder builder = new StringBuilder();
            int shift = shiftKey;
            // When count plus shiftKey is -1, the real length is read from the table at
            // keyBase+offset and then shiftKey is added to it.
            int length = count + shift;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (byteKeys != null) {
                    length = (byte) (byteKeys[keyBase + offset] + shift);
                } else {
                    length = (short) (shortKeys[keyBase + offset] + shift);
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts at this index and walks backwards through the table, so every
                // index it reaches must stay within bounds.
                DecodeState4.position = ((length + offset) - 2) + keyBase + (fromTable ? 1 : 0);
                DecodeState4.xorKey = mask;
                // The first char is charOffset+first; each later char adds (entry+delta) XOR mask
                // to the previous char, so a change in one entry shifts every char after it.
                char firstChar = (char) (charOffset + first);
                DecodeState4.current = firstChar;
                DecodeState4.previous = firstChar;
                builder.append(firstChar);
                for (DecodeState4.index = 1; DecodeState4.index < length; DecodeState4.index++) {
                    if (byteKeys != null) {
                        byte b = byteKeys[DecodeState4.position];
                        DecodeState4.position--;
                        DecodeState4.current = (char) (DecodeState4.previous + (((byte) (b + delta)) ^ DecodeState4.xorKey));
                    } else {
                        short s = shortKeys[DecodeState4.position];
                        DecodeState4.position--;
                        DecodeState4.current = (char) (DecodeState4.previous + (((short) (s + delta)) ^ DecodeState4.xorKey));
                    }
                    builder.append(DecodeState4.current);
                    DecodeState4.previous = DecodeState4.current;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public final boolean isEnabled() {
        // Starting from position 1, sequence becomes 78 and position (78+81)%128 = 31.
        int base = position;
        int step = base + 77;
        int next = step % 128;
        sequence = next;
        boolean even = step % 2 == 0;
        boolean result = this.enabled;
        int check = next + 81;
        position = check % 128;
        return result;
    }

    public final void setName(String name) {
        // From sequence 0, position becomes 69 and sequence (69+103)%128 = 44; 172 is even, so 'O'
        // is chosen and the method returns early.
        int base = sequence;
        int step = base + 69;
        int next = step % 128;
        position = next;
        boolean even = step % 2 == 0;
        this.name = name;
        int check = next + 103;
        sequence = check % 128;
        if ((check % 2 == 0 ? 'O' : 'A') == 'O') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType type) {
        // Sets sequence to (position+107)%128; starting from position 1, that is 108.
        int base = position;
        int step = base + 107;
        int next = step % 128;
        sequence = next;
        char marker = step % 2 != 0 ? '=' : '\f';
        this.deviceIdType = type;
        if (marker == '=') {
            ((SessionInfo) null).superHashCode();
        }
    }

    public final void setPaused(boolean paused) {
        int base = position;
        int step = base + 113;
        sequence = step % 128;
        this.paused = paused;
        if ((step % 2 != 0 ? '+' : 'O') == '+') {
            ((SessionInfo) null).superHashCode();
        }
        int check = base + 13;
        sequence = check % 128;
        if ((check % 2 == 0 ? 'W' : '2') == 'W') {
            return;
        }
        int trap = 64 / 0;
    }

    public final void setExtras(Map<String, String> map) {
        // From sequence 0, position becomes 89 and sequence (89+35)%128 = 124.
        int base = sequence;
        int step = base + 89;
        int next = step % 128;
        position = next;
        int parity = step % 2;
        this.extras = map;
        int check = next + 35;
        sequence = check % 128;
    }

    public final boolean isPaused() {
        // Starting from position 1, sequence becomes 92 and position (92+33)%128 = 125 before the
        // flag returns.
        int base = position;
        int step = base + 91;
        int next = step % 128;
        sequence = next;
        boolean odd = step % 2 != 0;
        boolean result = this.paused;
        if (odd) {
            int trap = 49 / 0;
        }
        int check = next + 33;
        position = check % 128;
        if ((check % 2 != 0 ? 'S' : '/') == '/') {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final void setLabel(String label) {
        // Locks the instance just as the synchronized getLabel does, so label reads and writes use
        // the same monitor.
        synchronized (this) {
            int base = sequence;
            int step = base + 57;
            int next = step % 128;
            position = next;
            if (!(step % 2 == 0)) {
                this.label = label;
            } else {
                this.label = label;
                int length = ((Object[]) null).length;
            }
            int check = base + 51;
            // position ends at (sequence+51)%128.
            position = check % 128;
            int parity = check % 2;
        }
    }

    public final String getValue() {
        // From sequence 0, position becomes 1 and sequence (1+47)%128 = 48.
        int step = sequence + 1;
        int next = step % 128;
        position = next;
        boolean even = step % 2 == 0;
        String result = this.value;
        if (even) {
            int length = ((Object[]) null).length;
        }
        int check = next + 47;
        sequence = check % 128;
        if ((check % 2 != 0 ? (char) 27 : '?') == 27) {
            ((SessionInfo) null).superHashCode();
        }
        return result;
    }

    public final synchronized String getLabel() {
        String result;
        // sequence becomes (position+23)%128, and position is left unchanged.
        int step = position + 23;
        sequence = step % 128;
        if (step % 2 == 0) {
            result = this.label;
        } else {
            result = this.label;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final String getName() {
        // Starting from position 1, sequence becomes 90 and position (90+95)%128 = 57.
        int step = position + 89;
        int next = step % 128;
        sequence = next;
        String result = this.name;
        int check = next + 95;
        position = check % 128;
        if ((check % 2 != 0 ? '0' : ';') == ';') {
            int trap = 99 / 0;
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
