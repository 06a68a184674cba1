/*
 * This class decodes three string parts from ViewConfiguration values when an instance is created
 * and exposes them through getters. buildLabel joins the stored prefix, a freshly decoded piece
 * and the caller's text. decodeKey must be set before any decoding, so the static initializer
 * calls initDecodeKey first, and instance field initializers run after it. decodeString shares
 * CharShuffler's static lock and counters with other users.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ViewConfigStrings {

    // Counters that select between the branches of each method.
    private static int branchSeed = 1;

    private static long decodeKey;

    private static int branchState;

    /**
     * Shifting right by 24 keeps only the high bits of the maximum drawing cache size as the
     * decode argument.
     */
    private String prefixPart = decodeString
            ("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();

    private String middlePart = decodeString
            ("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern();

    private String suffixPart = decodeString
            ("", ViewConfiguration.getTouchSlop() >> 8).intern();

    static {
        // This must run before the decodeString below, since decoding reads decodeKey.
        initDecodeKey();
        decodeString("", TextUtils.indexOf("", "")).intern();
        int state = branchSeed + 97;
        branchState = state % 128;
        if (state % 2 != 0) {
            int quotient = 84 / 0;
        }
    }

    public final String getPrefixPart() {
        // branchSeed is read once and both writes derive from it; the counters never affect the
        // returned field.
        int seed = branchSeed;
        branchState = (seed + 35) % 128;
        String part = this.prefixPart;
        branchState = (seed + 67) % 128;
        return part;
    }

    public final String getSuffixPart() {
        int state = branchState + 69;
        branchSeed = state % 128;
        String part = suffixPart;
        if (state % 2 == 0) {
            ((ViewConfigStrings) null).baseHashCode();
        }
        return part;
    }

    public final String getMiddlePart() {
        int seed = branchSeed;
        branchState = (seed + 57) % 128;
        String part = middlePart;
        branchState = (seed + 5) % 128;
        return part;
    }

    /**
     * The label is prefix, then a decoded piece, then elementFormat; a null prefix or null
     * elementFormat becomes an empty string.
     */
    public final String buildLabel(String elementFormat) {

        StringBuilder labelBuilder = new StringBuilder();
        String prefix = this.prefixPart;
        if (prefix != null) {
            int state = branchState + 79;
            branchSeed = state % 128;
            if (state % 2 == 0) {
                int quotient = 73 / 0;
            }
        } else {
            prefix = "";
        }
        // The middle piece is decoded again on every call from the key repeat timeout shifted
        // right by 16, rather than taken from middlePart.
        int integer = ViewConfiguration.getKeyRepeatTimeout();
        labelBuilder.append(prefix).append(
                decodeString
                        ("",
                                integer >> 16)
                        .intern()
        );
        if (elementFormat != null) {
            int state = branchSeed + 47;
            branchState = state % 128;
            if (state % 2 != 0) {
                ((ViewConfigStrings) null).baseHashCode();
            }
        } else {
            int state = branchState + 67;
            branchSeed = state % 128;
            elementFormat = "";
        }

        labelBuilder.append(elementFormat);

        return labelBuilder.toString();
    }

    // Decodes an obfuscated string constant; the first four shuffled chars seed the XOR.
    private static String decodeString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharShuffler.lock) {
            // shuffle reorders the chars using decodeKey and i. A result shorter than four chars
            // decodes to the empty string.
            char[] shuffle = CharShuffler.shuffle(decodeKey, charArray, i);
            if (shuffle.length < 4) {
                return "";
            }
            // The first four chars act as a repeating key: position p, for p of at least 4, is
            // XORed with shuffle[p % 4] and with (p - 4) * decodeKey, so position 5 uses
            // shuffle[1] and 1 * decodeKey.
            CharShuffler.lastPosition = 4;
            while (CharShuffler.lastPosition < shuffle.length) {
                CharShuffler.lastShift = CharShuffler.lastPosition - 4;
                shuffle[CharShuffler.lastPosition] = (char) (shuffle[CharShuffler.lastPosition] ^ shuffle[CharShuffler.lastPosition % 4] ^ ((long) (CharShuffler.lastShift * decodeKey)));
                CharShuffler.lastPosition++;
            }
            // The four key chars are dropped, so the output is four chars shorter than the
            // shuffled array.
            return new String(shuffle, 4, shuffle.length - 4);

        }
    }

    /**
     * This sets the key that decodeString mixes into every character; it must run before any
     * decoding.
     */
    static void initDecodeKey() {
        decodeKey = 4171095846791330214L;
    }

    /**
     * This returns Object's identity hash, bypassing any hashCode override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
