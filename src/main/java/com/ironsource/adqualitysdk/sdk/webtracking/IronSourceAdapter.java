/*
 * Supplies the IronSource integration through the Module methods: the IronSource class, a
 * KeyProvider component, an AdapterInfo key pair, and name and version strings. Each string is
 * decoded by decryptString with a key computed from platform calls. The static stepIndex and
 * callDepth counters are shared across the methods, and each method rewrites one of them from the
 * other modulo 128. Results of the counter arithmetic therefore depend on which methods ran
 * before.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter implements Module {

    // Opaque counters; certain parities deliberately trigger exceptions
    private static int stepIndex = 1;
    private static int callDepth = 0;

    // <editor-fold defaultstate="collapsed" desc="String decryption">
    private static long cipherKey = 7371783343639104561L;

    /**
     * Works like the other adapters' decoders, but with this class's own cipherKey. It shuffles
     * under CharShuffler.lock, XORs each char past index 3 with chars 0 to 3 and with (index - 4)
     * * cipherKey, then drops the four-char key block.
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
        // Example: with callDepth at its initial 0, stepIndex becomes 91.
        stepIndex = (callDepth + 91) % 128;
        if ((callDepth + 91) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return IronSource.class;
    }

    @Override
    public AdComponent getAdapter() {
        // MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the key is 1.
        KeyProvider ironSourceProxy = new KeyProvider(decryptString("",
            1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        stepIndex = (callDepth + 17) % 128;
        return ironSourceProxy;
    }

    @Override
    public AdRequest.AdapterInfo getKeyPair() {
        // Both keys are 1. The first key is 1 minus a zero MeasureSpec. For the second,
        // View.getDefaultSize returns the size 0 when the spec's mode is unspecified, so the key
        // is 0 + 1.
        AdRequest.AdapterInfo adapterInfo = new AdRequest.AdapterInfo(decryptString("",
            1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decryptString("",
            View.getDefaultSize(0, 0) + 1).intern());
        int step = stepIndex + 39;
        callDepth = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adapterInfo;
    }

    @Override
    public String getSdkName() {
        int step = stepIndex + 99;
        callDepth = step % 128;
        // The step parity picks the start index passed to TextUtils.indexOf, and the key is 1
        // minus the index returned.
        int s = step % 2 != 0 ? TextUtils.indexOf("", "", 1) : TextUtils.indexOf("", "", 0);
        return decryptString("", 1 - s).intern();
    }

    @Override
    public String getSdkVersion() {
        stepIndex = (callDepth + 125) % 128;
        // The key is (getPressedStateDuration() >> 16) + 1, which is 1 for any duration below
        // 65536.
        String decryptedOutput = decryptString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();
        int step = stepIndex + 111;
        callDepth = step % 128;
        if (step % 2 != 0) {
            ((IronSourceAdapter) null).superHashCode();
        }
        return decryptedOutput;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
