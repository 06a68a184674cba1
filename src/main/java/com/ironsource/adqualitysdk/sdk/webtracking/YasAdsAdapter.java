/*
 * Supplies the Yahoo Ads integration through the Module methods: the YASAds class, a
 * YahooAdRegistry component, an AdapterInfo key pair, and name and version strings. Each string
 * goes through decryptString with a key built from a large constant adjusted by platform values.
 * The static stepIndex and callDepth are shared between the methods and choose branches by parity.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.yahoo.ads.YASAds;

public final class YasAdsAdapter implements Module {

    // Opaque counters; certain parities deliberately trigger exceptions
    private static int stepIndex = 1;
    private static int callDepth = 0;

    // <editor-fold defaultstate="collapsed" desc="String decryption">
    private static long cipherKey = -2217888232836887941L;

    /**
     * XORs each char with counter * index and with cipherKey, truncated to 16 bits; the output
     * keeps the input length and drops no prefix. Example: at index 3 with key 55987, the char is
     * XORed with the low 16 bits of 167961 and of cipherKey.
     */
    private static String decryptString(String encryptedString, int firstKey) {
        char[] encryptedChars = encryptedString == null ? null : encryptedString.toCharArray();
        // The lock guards the static SharedState counter and index, which every decode reuses.
        synchronized (SharedState.lock) {
            SharedState.counter = firstKey;
            char[] str = new char[encryptedChars.length];
            for (SharedState.index = 0; SharedState.index < encryptedChars.length; SharedState.index++) {
                str[SharedState.index] = (char) (encryptedChars[SharedState.index] ^ SharedState.counter * SharedState.index ^ cipherKey);
            }
            return new String(str);
        }
    }
    // </editor-fold>

    @Override
    public Class getSdkClass() {
        int step = stepIndex + 109;
        callDepth = step % 128;
        Class<YASAds> yasAdsClass = YASAds.class;
        step = callDepth + 119;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 1 / 0;
        }
        return yasAdsClass;
    }

    @Override
    public AdComponent getAdapter() {
        // getMaximumFlingVelocity() >> 16 is 0 for velocities below 65536, so the key is 55987.
        YahooAdRegistry yahooAdRegistry = new YahooAdRegistry(decryptString("",
            55987 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        callDepth = (stepIndex + 7) % 128;
        return yahooAdRegistry;
    }

    @Override
    public AdRequest.AdapterInfo getKeyPair() {
        // For the same reason the first key is 27581, and the second is 20161 for any touch slop
        // below 256.
        AdRequest.AdapterInfo adapterInfo = new AdRequest.AdapterInfo(decryptString("",
            27581 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), decryptString("",
            20161 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        int step = stepIndex + 31;
        callDepth = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adapterInfo;
    }

    @Override
    public String getSdkName() {
        stepIndex = (callDepth + 97) % 128;
        String decryptedOutput = decryptString("", 55987 + TextUtils.indexOf("", "", 0)).intern();
        stepIndex = (callDepth + 3) % 128;
        if ((callDepth + 3) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decryptedOutput;
    }

    @Override
    public String getSdkVersion() {
        int step = stepIndex + 5;
        callDepth = step % 128;
        // Java uses only the low five bits of an int shift distance, so fade << 32 equals fade,
        // and 21704 is shifted right by fade % 32. With stepIndex at its initial 1, step is 6,
        // even, so the key is 18493 for any fade duration below 65536.
        int c = step % 2 != 0 ? 21704 >> (ViewConfiguration.getScrollBarFadeDuration() << 32) : 18493 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        return decryptString("", c).intern();
    }

}
