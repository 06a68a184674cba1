/*
 * Supplies the myTarget integration through the Module methods: the MyTargetManager class, a
 * KeyProvider component, an AdapterInfo key pair, and name and version strings. Each string is
 * decoded by decryptString with a key derived from platform calls. Unlike the other adapters,
 * several keys here evaluate to 0 rather than 1. The shared static counters stepIndex and
 * callDepth drive parity choices, such as which key formula getSdkVersion uses.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter implements Module {

    // Opaque counters; certain parities deliberately trigger exceptions
    private static int stepIndex = 1;
    private static int callDepth = 0;

    // <editor-fold defaultstate="collapsed" desc="String decryption">
    private static long cipherKey = -6166835031345667698L;

    /**
     * Shuffles via CharShuffler with this class's cipherKey under CharShuffler.lock. It then XORs
     * each char from index 4 on with str[index % 4] and (index - 4) * cipherKey, and returns
     * everything after the first four chars, or an empty string if fewer exist.
     */
    private static String decryptString(String encryptedString, int firstKey) {
        char[] encryptedChars = encryptedString == null ? null : encryptedString.toCharArray();
        synchronized (CharShuffler.lock) {
            char[] firstDecrypt = CharShuffler.shuffle(cipherKey, encryptedChars, firstKey);
            char[] str = firstDecrypt;
            for (CharShuffler.lastPosition = 4; CharShuffler.lastPosition < str.length; CharShuffler.lastPosition++) {
                CharShuffler.offsetPosition = CharShuffler.lastPosition - 4;
                str[CharShuffler.lastPosition] = (char) (str[CharShuffler.lastPosition] ^ str[CharShuffler.lastPosition % 4]
                                                           ^ CharShuffler.offsetPosition * cipherKey);
            }
            return str.length < 4 ? "" : new String(str, 4, str.length - 4);
        }
    }
    // </editor-fold>

    @Override
    public Class getSdkClass() {
        // This value of stepIndex is overwritten two lines below; only (callDepth + 39) % 128
        // remains.
        stepIndex = (callDepth + 113) % 128;
        Class<MyTargetManager> myTargetManagerClass = MyTargetManager.class;
        stepIndex = (callDepth + 39) % 128;
        if ((callDepth + 39) % 2 == 0) {
            ((MyTargetAdapter) null).superHashCode();
        }
        return myTargetManagerClass;
    }

    @Override
    public AdComponent getAdapter() {
        // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, so this component is
        // decoded with key 0.
        KeyProvider defaultAdapterResult = new KeyProvider(decryptString("",
            ViewConfiguration.getScrollDefaultDelay() >> 16).intern());
        stepIndex = (callDepth + 107) % 128;
        if ((callDepth + 107) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return defaultAdapterResult;
    }

    @Override
    public AdRequest.AdapterInfo getKeyPair() {
        // View.MeasureSpec.getMode(0) and Color.alpha(0) both return 0, so both strings use key 0.
        AdRequest.AdapterInfo adapterInfo = new AdRequest.AdapterInfo(decryptString("",
            View.MeasureSpec.getMode(0)).intern(), decryptString("",
            Color.alpha(0)).intern());
        stepIndex = (callDepth + 7) % 128;
        return adapterInfo;
    }

    @Override
    public String getSdkName() {
        int step = callDepth + 13;
        stepIndex = step % 128;
        // TextUtils.indexOf on an empty text finds nothing and returns -1 for either char, so both
        // branches give -1 - (-1) = 0.
        String decryptedOutput = decryptString("",
            -1 - (step % 2 == 0 ? TextUtils.indexOf("", '\0') : TextUtils.indexOf("", '0'))).intern();
        callDepth = (stepIndex + 37) % 128;
        return decryptedOutput;
    }

    @Override
    public String getSdkVersion() {
        int step = stepIndex + 43;
        callDepth = step % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The branches give different keys. For a timeout above 1 ms, the odd branch yields 1,
        // while the even branch yields 1 minus the sign, 0. With stepIndex at its initial 1, step
        // is 44, even, so the second formula applies.
        String decryptedOutput = (step % 2 != 0
            ? decryptString("", globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1)
            : decryptString("", 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern();
        // Example: if callDepth was set to 44 above, stepIndex becomes 109.
        stepIndex = (callDepth + 65) % 128;
        return decryptedOutput;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
