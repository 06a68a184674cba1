package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class KeyProvider extends AdComponent {
    private static char keyChar = '\ud1aa';
    private static int callCounter = 0;
    private static int stateIndex = 1;
    private static long keyLong;
    private static int keyInt;

    public KeyProvider(String trackerName) {
        super(trackerName);
    }

    @Override
    public final boolean isSupported() {
        int i = callCounter;
        int i1 = i + 61;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 67;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    final Map<String, Descriptor> getHandlers() {
        HashMap hashMap = new HashMap();
        int i = callCounter + 9;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 5 / 0;
            return hashMap;
        }
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        int i = stateIndex + 65;
        callCounter = i % 128;
        int i1 = i % 2;
        String intern = decodeString("\u0000\u0000\u0000\u0000", (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), "", 796791585 - TextUtils.indexOf("", '0', 0), "").intern();
        int i2 = stateIndex + 123;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 7 / 0;
            return intern;
        }
        return intern;
    }

    @Override
    final Class resolveClass(String str) {
        int i = stateIndex + 45;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 19 / 0;
        }
        return null;
    }

    private static String decodeString(String str, char c, String str2, int i, String str3) {
        char[] cs2 = str3 != null ? str3.toCharArray() : null;
        char[] cs3 = str2 != null ? str2.toCharArray() : null;
        char[] cs4 = str != null ? str.toCharArray() : null;
        synchronized (CipherState2.lock) {
            if (cs3.length == 0) return "";
            char[] cs5 = (char[]) cs2.clone();
            char[] cs6 = (char[]) cs4.clone();
            cs5[0] = (char) (c ^ cs5[0]);
            cs6[2] = (char) (cs6[2] + i);
            int length = cs3.length;
            char[] cs7 = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                int i3 = (CipherState2.index + 2) % 4;
                int i4 = (CipherState2.index + 3) % 4;
                CipherState2.temp = (char) (((cs5[CipherState2.index % 4] * 32718) + cs6[i3]) % 65535);
                cs6[i4] = (char) (((cs5[i4] * 32718) + cs6[i3]) / 65535);
                cs5[i4] = CipherState2.temp;
                cs7[CipherState2.index] = (char) (int) (cs3[CipherState2.index] ^ cs5[i4] ^ keyLong ^ keyInt ^ keyChar);
                CipherState2.index++;
            }
            return new String(cs7);
        }
    }
}
