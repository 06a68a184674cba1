package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnitConfig {
    private String name;
    private ISAdQualityAdType adType;
    private JSONObject data;
    private List<String> tags;
    private String label;
    private String trackingIdValue;

    public AdUnitConfig(JSONObject json) {
        adType = ISAdQualityAdType.UNKNOWN;

        name = StringInterner.intern(json.optString(decodeString(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (102 - TextUtils.indexOf("", "", 0)), "").intern()));
        String typeStr = StringInterner.intern(json.optString(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 7, (byte) (8 - (byte) KeyEvent.getModifierMetaStateMask()), "").intern()));
        if (!TextUtils.isEmpty(typeStr)) {
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(typeStr));
        }

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        data = json.optJSONObject(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5, (byte) (KeyEvent.getDeadChar(0, 0) + 105), "").intern());

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        tags = JsonListParser.parseList(json, decodeString(9 - TextUtils.indexOf("", '0'), (byte) (77 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), "").intern(), new ArrayList<String>());

        label = StringInterner.intern(json.optString(decodeString(10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8), "").intern()));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        trackingIdValue = StringInterner.intern(json.optString(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59), "").intern()));
    }

    public final String getTrackingId() {
        int counter = stateCounter + 79;
        stateIndex = counter % 128;
        String result = trackingIdValue;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = stateIndex + 37;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 38 / 0;
        }
        return result;
    }

    public final ISAdQualityAdType getAdType() {
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        ISAdQualityAdType result = adType;
        counter = stateIndex + 45;
        stateCounter = counter % 128;
        return result;
    }

    public final List<String> getTags() {
        int counter = stateIndex + 119;
        stateCounter = counter % 128;
        List<String> tags = this.tags;
        if (counter % 2 != 0) {
            ((AdUnitConfig) null).superHashCode();
        }
        counter = stateCounter + 121;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((AdUnitConfig) null).superHashCode();
        }
        return tags;
    }

    public final String getName() {
        int var1 = stateCounter;
        int var2 = var1 + 7;
        stateIndex = var2 % 128;
        String name = this.name;
        if (var2 % 2 == 0) {
            int unused = 68 / 0;
        }
        int var3 = var1 + 57;
        stateIndex = var3 % 128;
        return name;
    }

    public final JSONObject getData() {
        int var1 = stateIndex;
        stateCounter = (var1 + 85) % 128;
        JSONObject data = this.data;
        stateCounter = (var1 + 35) % 128;
        return data;
    }

    public final String getLabel() {
        int var1 = stateCounter + 3;
        stateIndex = var1 % 128;
        String label = this.label;
        if (var1 % 2 == 0) {
            ((AdUnitConfig) null).superHashCode();
        }
        int var2 = stateCounter + 101;
        stateIndex = var2 % 128;
        if (var2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return label;
    }

    private static char[] keyTable = new char[]{};
    private static char keyChar = '\u0005';

    private static int stateIndex = 1;
    private static int stateCounter;

    // Decodes an obfuscated string constant using a digraph substitution table.
    private static String decodeString(int len, byte offset, String charKey) {
        char[] chars = charKey != null ? charKey.toCharArray() : null;
        String result;
        if (chars.length == 0) {
            return "";
        }
        synchronized (DecodeState3.lock) {
            char[] table = AdUnitConfig.keyTable;
            char keyChar = AdUnitConfig.keyChar;
            char[] output = new char[len];

            if (len % 2 != 0) {
                len--;
                output[len] = (char) (chars[len] - offset);
            }

            if (len > 1) {
                DecodeState3.keyOffset = 0;
                while (DecodeState3.keyOffset < len) {
                    DecodeState3.keyChar = chars[DecodeState3.keyOffset];
                    DecodeState3.xorChar = chars[DecodeState3.keyOffset + 1];
                    if (DecodeState3.keyChar == DecodeState3.xorChar) {
                        output[DecodeState3.keyOffset] = (char) (DecodeState3.keyChar - offset);
                        output[DecodeState3.keyOffset + 1] = (char) (DecodeState3.xorChar - offset);
                    } else {
                        DecodeState3.position = DecodeState3.keyChar / keyChar;
                        DecodeState3.keyIndex = DecodeState3.keyChar % keyChar;
                        DecodeState3.cursor = DecodeState3.xorChar / keyChar;
                        DecodeState3.keyLength = DecodeState3.xorChar % keyChar;

                        if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                            DecodeState3.position = (DecodeState3.position + keyChar - 1) % keyChar;
                            DecodeState3.cursor = (DecodeState3.cursor + keyChar - 1) % keyChar;
                            output[DecodeState3.keyOffset] = table[DecodeState3.position * keyChar + DecodeState3.keyIndex];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * keyChar + DecodeState3.keyLength];
                        } else if (DecodeState3.position == DecodeState3.cursor) {
                            DecodeState3.keyIndex = (DecodeState3.keyIndex + keyChar - 1) % keyChar;
                            DecodeState3.keyLength = (DecodeState3.keyLength + keyChar - 1) % keyChar;
                            output[DecodeState3.keyOffset] = table[DecodeState3.position * keyChar + DecodeState3.keyIndex];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * keyChar + DecodeState3.keyLength];
                        } else {
                            output[DecodeState3.keyOffset] = table[DecodeState3.position * keyChar + DecodeState3.keyLength];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * keyChar + DecodeState3.keyIndex];
                        }
                    }
                    DecodeState3.keyOffset += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
