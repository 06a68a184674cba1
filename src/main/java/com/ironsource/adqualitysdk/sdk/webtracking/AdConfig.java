package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
    private String name;
    private String url;
    private boolean enabled;
    private List<String> keys;
    private List<AdUnitConfig> units;
    private Map<String, NamedFlag> providers;
    private Map<String, Evaluator> placements;

    public AdConfig(String providerKey, String normalizedKey, JSONObject value) {
        this.name = StringInterner.intern(normalizedKey);
        char urlKeyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17858);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.url = StringInterner.intern(value.optString(decryptString("\u0000\u0000\u0000\u0000", urlKeyChar, "", 13774836 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern()));
        this.enabled = value.optBoolean(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getPressedStateDuration() >> 16), "", ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern());
        this.keys = listOrEmpty(JsonListParser.parseArray(value.optJSONArray(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", TextUtils.lastIndexOf("", '0', 0, 0) - 2013952249, "").intern()), new InternedStringMapper()));
        this.units = listOrEmpty(JsonListParser.parseArray(value.optJSONArray(decryptString("\u0000\u0000\u0000\u0000", (char) (View.combineMeasuredStates(0, 0) + 16619), "", View.combineMeasuredStates(0, 0) + 1408895437, "").intern()), new AdUnitConfigMapper()));
        float maxVolume = AudioTrack.getMaxVolume();
        this.providers = mapOrEmpty(JsonListParser.parseObject(value.optJSONObject(decryptString("\u0000\u0000\u0000\u0000", (char) (26594 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "", View.resolveSizeAndState(0, 0, 0), "").intern()), new NamedFlagMapper()));

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        this.placements = mapOrEmpty(JsonListParser.parseObject(value.optJSONObject(decryptString("\u0000\u0000\u0000\u0000", (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), "", 1811026064 - View.MeasureSpec.getSize(0), "").intern()), new EvaluatorMapper(providerKey)));
    }

    private static <T> List<T> listOrEmpty(List<T> items) {
        int var1 = stateIndex + 83;
        listIndex = var1 % 128;
        if (items != null) {
            int var2 = listIndex + 7;
            stateIndex = var2 % 128;
            return items;
        }
        return new ArrayList<T>();
    }

    private static <K, V> Map<K, V> mapOrEmpty(Map<K, V> items) {
        Map<K, V> list = null;
        if ((items != null ? 0 : 1) != 0) {
            list = new HashMap<>();
            int var2 = stateIndex + 25;
            listIndex = var2 % 128;
        } else {
            int var1 = listIndex + 13;
            stateIndex = var1 % 128;
            if ((var1 % 2 != 0 ? 1 : 0) == 1) {
                int length = ((Object[]) null).length;
            }

            list = items;
        }
        return list;
    }

    public final String getName() {
        int var1 = stateIndex + 87;
        listIndex = var1 % 128;
        String name = this.name;
        if (var1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    public final String getUrl() {
        int var1 = stateIndex;
        int var2 = var1 + 115;
        listIndex = var2 % 128;
        String url = this.url;
        var2 = var1 + 107;
        listIndex = var2 % 128;
        if (var2 % 2 == 0) {
            ((AdConfig) null).superHashCode();
        }
        return url;
    }

    public final List<String> getKeys() {
        int var1 = stateIndex + 51;
        listIndex = var1 % 128;
        List<String> keys = this.keys;
        if (var1 % 2 == 0) {
            int unused = 84 / 0;
        }
        int var2 = listIndex + 21;
        stateIndex = var2 % 128;
        if (var2 % 2 != 0) {
            ((AdConfig) null).superHashCode();
        }
        return keys;
    }

    public final List<AdUnitConfig> getUnits() {
        int var1 = listIndex + 1;
        stateIndex = var1 % 128;
        List<AdUnitConfig> units = this.units;
        int var2 = stateIndex + 19;
        listIndex = var2 % 128;
        if (var2 % 2 == 0) {
            int unused = 12 / 0;
        }
        return units;
    }

    public final Map<String, NamedFlag> getProviders() {
        int var0 = stateIndex;
        int var1 = var0 + 27;
        listIndex = var1 % 128;
        Map<String, NamedFlag> providers = this.providers;
        if (var1 % 2 == 0) {
            int unused = 85 / 0;
        }
        int var2 = var0 + 3;
        listIndex = var2 % 128;
        return providers;
    }

    public final Map<String, Evaluator> getPlacements() {
        int var1 = stateIndex + 41;
        listIndex = var1 % 128;
        Map<String, Evaluator> placements = this.placements;
        if (var1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int var2 = listIndex + 71;
        stateIndex = var2 % 128;
        if (var2 % 2 != 0) {
            ((AdConfig) null).superHashCode();
        }
        return placements;
    }

    public final boolean isEnabled() {
        int var0 = listIndex;
        int var1 = var0 + 25;
        stateIndex = var1 % 128;
        boolean enabled = this.enabled;
        var1 = var0 + 105;
        stateIndex = var1 % 128;
        return enabled;
    }

    private static int listIndex = 1;
    private static int stateIndex;

    private static char keyChar = 14126;
    private static long stateSeed;
    private static int keyMask;

    // Decrypts an obfuscated string constant with a seeded character stream.
    private static String decryptString(String seedValue, char initChar, String input, int shift, String str) {
        if (input.isEmpty()) return "";
        char[] strChars = (char[]) (str != null ? str.toCharArray() : null);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : null);
        char[] seedChars = (char[]) (seedValue != null ? seedValue.toCharArray() : null);

        synchronized (CipherState2.lock) {
            char[] state = strChars.clone();
            char[] key = seedChars.clone();

            state[0] = (char) (state[0] ^ initChar);
            key[2] = (char) (key[2] + shift);

            int len = inputChars.length;
            char[] output = new char[len];
            CipherState2.index = 0;

            while (CipherState2.index < len) {
                int idx2 = (CipherState2.index + 2) % 4;
                int idx3 = (CipherState2.index + 3) % 4;

                char c = inputChars[CipherState2.index];

                char mixed = CipherState2.mixedChar = (char) ((state[CipherState2.index % 4] * 32718 + key[idx2]) % 65535);
                key[idx3] = (char) ((state[idx3] * 32718 + key[idx2]) / 65535);
                state[idx3] = mixed;

                char decoded = (char) (c ^ state[idx3] ^ stateSeed ^ keyMask ^ keyChar);
                output[CipherState2.index] = decoded;
                CipherState2.index++;
            }

            return new String(output);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
