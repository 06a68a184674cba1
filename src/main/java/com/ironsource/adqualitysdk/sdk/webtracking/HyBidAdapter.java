/*
 * Supplies the HyBid integration through the Module methods: the HyBid SDK class, a KeyProvider
 * component, an AdapterInfo key pair, and name and version strings. Each string comes from
 * decryptString, whose second argument is computed from platform calls that reduce to small keys.
 * The static stepIndex and callDepth values are shared by all methods. Each call rewrites one or
 * both of them from the other modulo 128, so their values depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapter implements Module {

    // Opaque counters; certain parities deliberately trigger exceptions
    private static int stepIndex = 1;
    private static int callDepth = 0;

    // <editor-fold defaultstate="collapsed" desc="String decryption">
    private static long cipherKey = -7147106524112268683L;

    /**
     * Decodes under CharShuffler.lock. shuffle builds a char array from cipherKey and firstKey.
     * Then each char from index 4 on is XORed with one of the first four chars (index % 4) and
     * with (index - 4) * cipherKey cut to 16 bits. The first four chars serve only as that key
     * block and are dropped, so an array shorter than four yields an empty string.
     */
    private static String decryptString(String encryptedString, int firstKey) {
        char[] encryptedChars = encryptedString == null ? null : encryptedString.toCharArray();
        // The lock is needed because the loop counters are static CharShuffler fields; two threads
        // decoding at once would overwrite each other's positions.
        synchronized (CharShuffler.lock) {
            char[] firstDecrypt = CharShuffler.shuffle(cipherKey, encryptedChars, firstKey);
            char[] str = firstDecrypt;
            for (CharShuffler.lastPosition = 4; CharShuffler.lastPosition < str.length; CharShuffler.lastPosition++) {
                CharShuffler.offsetPosition = CharShuffler.lastPosition - 4;
                // Example: at position 6, offsetPosition is 2, so the char is XORed with str[2]
                // and with the low 16 bits of 2 * cipherKey.
                str[CharShuffler.lastPosition] = (char) (str[CharShuffler.lastPosition] ^ str[CharShuffler.lastPosition % 4]
                                                           ^ CharShuffler.offsetPosition * cipherKey);
            }
            return str.length < 4 ? "" : new String(str, 4, str.length - 4);
        }
    }
    // </editor-fold>

    @Override
    public Class getSdkClass() {
        // With stepIndex at its initial 1, step is 32, so callDepth becomes 32.
        int step = stepIndex + 31;
        callDepth = step % 128;
        Class<HyBid> hyBidClass = HyBid.class;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // callDepth is recomputed from stepIndex, replacing the value stored above with (stepIndex
        // + 109) % 128.
        step = stepIndex + 109;
        callDepth = step % 128;
        if (step % 2 != 0) {
            ((HyBidAdapter) null).superHashCode();
        }
        return hyBidClass;
    }

    @Override
    public AdComponent getAdapter() {
        // The key is 1 minus (getPressedStateDuration() >> 16); any duration below 65536 shifts to
        // 0, giving key 1.
        KeyProvider platformAdapterResult = new KeyProvider(decryptString("",
            1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        // stepIndex is derived from callDepth here, so whichever methods ran earlier change what
        // later methods compute.
        stepIndex = (callDepth + 33) % 128;
        return platformAdapterResult;
    }

    @Override
    public AdRequest.AdapterInfo getKeyPair() {
        // Color.green(0) and KeyEvent.normalizeMetaState(0) both evaluate to 0, so both halves of
        // the pair are decoded with key 1.
        AdRequest.AdapterInfo adapterInfo = new AdRequest.AdapterInfo(decryptString("",
            Color.green(0) + 1).intern(), decryptString("",
            1 + KeyEvent.normalizeMetaState(0)).intern());
        stepIndex = (callDepth + 33) % 128;
        if ((callDepth + 33) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapterInfo;
    }

    @Override
    public String getSdkName() {
        callDepth = (stepIndex + 29) % 128;
        // The key is the sign of the process CPU time (-1, 0 or 1); any positive elapsed time
        // gives key 1.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        return decryptString("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern();
    }

    @Override
    public String getSdkVersion() {
        stepIndex = (callDepth + 99) % 128;
        // Drawable.resolveOpacity returns its first argument when both are equal, so this is 0 +
        // 1, key 1.
        String decryptedOutput = decryptString("", Drawable.resolveOpacity(0, 0) + 1).intern();
        int step = stepIndex + 93;
        callDepth = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return decryptedOutput;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
