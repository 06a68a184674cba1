/*
 * Wraps a settings source and reads one string setting from its JSON, falling back to a session id
 * made once per instance. The session id is a decoded prefix followed by a random UUID with a
 * decoded substring removed, so two instances get different fallbacks. Every string literal here
 * comes from decryptChars, which XORs entries of a static char table under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class SdkConfig extends JsonSettings {
    /**
     * Both counters are static and shared by all instances; getSetting writes position, while
     * sequence is never assigned here and stays 0.
     */
    private static int position = 1;
    private static int sequence;
    private static char[] keyChars = {'\u4930', '\ue2f1', 'j', '\u86c8', '\u0d2c'};
    private static long xorKey = -1919824364541671775L;
    private final String sessionId = decryptChars((char) (18755 - (ViewConfiguration.getTapTimeout() >> 16)), 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.argb(0, 0, 0, 0)).intern() + UUID.randomUUID().toString().replace(decryptChars((char) ((KeyEvent.getMaxKeyCode() >> 16) + 58076), -TextUtils.lastIndexOf("", '0', 0, 0), -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), "");

    /**
     * getSetting later reads this source's JSON through the inherited getJson.
     */
    public SdkConfig(SettingsSource source) {
        setSource(source);
    }

    // Decodes an obfuscated string held in the key table.
    private static String decryptChars(char key, int length, int offset) {
        String result;
        // The loop index lives in static CharDecoderState, so the lock keeps concurrent decodes
        // from sharing it mid-loop.
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            for (CharDecoderState.index = 0; CharDecoderState.index < length; CharDecoderState.index++) {
                // Char i is keyChars[offset+i] XOR i*xorKey XOR key, narrowed to 16 bits;
                // offset+length must not run past the end of the table.
                chars[CharDecoderState.index] = (char) (int) (keyChars[offset + CharDecoderState.index] ^ CharDecoderState.index * xorKey ^ key);
            }
            result = new String(chars);
        }
        return result;
    }

    public final String getSetting() {
        int step = sequence + 5;
        position = step % 128;
        boolean even = step % 2 == 0;
        // optString returns the instance's sessionId when the JSON has no entry under the decoded
        // key.
        String setting = getJson().optString(decryptChars((char) ExpandableListView.getPackedPositionType(0L), 3 - Drawable.resolveOpacity(0, 0), 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), this.sessionId);
        // With sequence at 0, step is 5 and check is 67; 67 is odd, so the ternary yields ':' and
        // the setting returns at the first return.
        int check = sequence + 67;
        position = check % 128;
        if ((check % 2 == 0 ? (char) 3 : ':') != 3) {
            return setting;
        }
        int trap = 18 / 0;
        return setting;
    }
}
