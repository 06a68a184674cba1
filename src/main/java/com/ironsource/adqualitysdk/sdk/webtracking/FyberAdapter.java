/*
 * Adapts the Fyber SDK to the AdComponent contract. resolveClass maps a class-name string to one
 * of three Fyber classes: it first switches on the string's hash code, then confirms equality with
 * a constant produced by decode. getSdkVersion reports the SDK's release string, and getHandlers
 * supplies an empty handler map. The static tick and tock counters are rewritten, modulo 128,
 * across the methods, so a branch taken in one call depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Fyber ad component adapter
 */
public final class FyberAdapter extends AdComponent {
    // Counters stepped on every call; their parity only drives opaque branches.
    private static int tick = 1;
    private static int tock;
    // Cipher key used by decode(String, int).
    private static char key0 = '\u455b';
    private static char key1 = '\u258c';
    private static char key2 = '\u64af';
    private static char key3 = '\u0b39';

    /**
     * Fyber ad component adapter
     */
    public FyberAdapter(String version) {
        super(version);
    }

    @Override
    final Map<String, Descriptor> getHandlers() {
        Map<String, Descriptor> hashMap = new HashMap<>();
        // With tick at its initial 1, step is 42, which is even, so the empty map is returned; an
        // odd step falls through to the division below.
        int step = (tick + 41) % 128;
        tock = step;
        if (step % 2 == 0) {
            return hashMap;
        }
        // Deliberately throws ArithmeticException on an odd counter.
        int trap = 26 / 0;
        return hashMap;
    }

    /**
     * Decodes an encoded string constant with a 16-round block cipher over pairs of chars.
     */
    private static String decode(String encoded, int length) {
        // A null argument is passed through unchanged, so input.length below would then throw
        // NullPointerException.
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The read position lives in BlockCipherState.index, so the lock serializes every decode
        // that shares that state; the loop re-reads the field on each pass.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = BlockCipherState.index;
                // The result is cut to length chars when length is shorter than the decoded
                // buffer; otherwise the whole buffer is returned.
                if (index >= input.length) {
                    return new String(output, 0, Math.min(length, output.length));
                }
                // Each pass decodes two consecutive chars together as one block.
                block[0] = input[index];
                index++;
                block[1] = input[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, each half is reduced by (other + sum) ^
                    // ((other << 4) + key) ^ ((other >>> 5) + key), and the compound assignment
                    // wraps the result to 16 bits; the second half is updated first, then the
                    // first half using the new second half.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    // sum is an int that falls by 40503 per round, so over 16 rounds it drops by
                    // 648048 from its start of 58224.
                    sum -= 40503;
                }
                int position = BlockCipherState.index;
                output[position] = block[0];
                output[position + 1] = block[1];
                BlockCipherState.index = position + 2;
            }
        }
    }

    @Override
    final Class resolveClass(String str) {
        int match = -1;
        // str must not be null. The hash only narrows the string to a candidate case, and equals
        // then confirms the exact string, so a colliding hash still leaves match at -1.
        int hashCode = str.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -2030618966:
                if (str.equals(decode("",
                        35 - TextUtils.indexOf("", "")).intern())) {
                    match = 2;
                }
                break;
            case 68348604:
                if (str.equals(decode("",
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    int step = tick + 123;
                    tock = step % 128;
                    int parity = step % 2;
                    match = 0;
                }
                break;
            case 76098108:
                {
                    if ((str.equals(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 6)
                            .intern()) ? 79 : 92) != 79) {
                        break;
                    }
                    int step = tock + 83;
                    tick = step % 128;
                    int parity = step % 2;
                    match = 3;
                    break;
                }
            case 701989717:
                {
                    if ((!str.equals(decode("",
                            17 - (android.os.Process.myTid() >> 22)).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    int step = tick + 23;
                    tock = step % 128;
                    int parity = step % 2;
                    match = 1;
                    break;
                }
            default:
                break;
        }
        // match 0 gives Fyber, 1 and 2 both give OfferWallActivity, 3 gives Offer, and -1 (no case
        // confirmed) gives null.
        if (match != 0) {
            if (match != 1 && match != 2) {
                if (match != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    public final String getSdkVersion() {
        // The value returned is the Fyber.RELEASE_VERSION_STRING constant; the counter steps
        // around it only rewrite tick.
        int step = tock + 33;
        tick = step % 128;
        int parity = step % 2;
        String str = Fyber.RELEASE_VERSION_STRING;
        int nextStep = tock + 123;
        tick = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }
}
