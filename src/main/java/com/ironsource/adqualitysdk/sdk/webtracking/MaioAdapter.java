/*
 * Adapts the maio SDK to the AdComponent contract. resolveClass maps a class-name string to one of
 * six maio classes, and getSdkVersion asks MaioAds for its version. getHandlers exposes one
 * handler, whose call runs through applyListener and registerListener into
 * MaioAds.setMaioAdsListener. Handler keys and compared names come from decode, which XORs each
 * char while holding a shared lock. The static tick and tock counters, stepped modulo 128, pick
 * some branches, so resolveClass results, and whether applyListener or getSdkVersion completes,
 * depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * maio ad component adapter
 */
public final class MaioAdapter extends AdComponent {
    // Counters stepped on every call; their parity only drives opaque branches.
    private static int tick = 1;
    // Key used by decode(String, int).
    private static long xorKey = 126028207062154430L;
    private static int tock;

    /**
     * maio ad component adapter
     */
    public MaioAdapter(String version) {
        super(version);
    }

    static void applyListener(MaioAdsListenerInterface listener) {
        // The listener is registered before the parity check, so even when the call then throws on
        // an odd step, the listener has already been set.
        int step = tick + 89;
        tock = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        registerListener(listener);
        if (even == 0) {
            try {
                // Deliberately throws NullPointerException on an odd counter.
                ((MaioAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    final Map<String, Descriptor> getHandlers() {
        Map<String, Descriptor> hashMap = new HashMap<>();
        // The map has a single entry. Its Descriptor expects the first list element to be a
        // MaioAdsListenerInterface; an empty list or a differently typed element makes invoke
        // throw before anything is registered, and invoke otherwise returns null.
        hashMap.put(decode("",
                46381 - (android.os.Process.myTid() >> 22)).intern(), new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                MaioAdapter.applyListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int step = tock + 121;
        tick = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        int step = tock + 83;
        tick = step % 128;
        String sdkVersion;
        // The 26 and 11 only encode parity. An even step takes the first branch, which reads the
        // version and then reaches the division; an odd step just returns MaioAds.getSdkVersion().
        if ((step % 2 == 0 ? 26 : 11) != 11) {
            sdkVersion = MaioAds.getSdkVersion();
            try {
                // Deliberately throws ArithmeticException on an even counter.
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = MaioAds.getSdkVersion();
        }
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String str) {
        int match = -1;
        // str must not be null. Each case proceeds only when equals confirms the decoded name, so
        // a colliding hash leaves match at -1.
        int hashCode = str.hashCode();
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -1799290762:
                if (str.equals(decode("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 58309).intern())) {
                    match = 0;
                }
                break;
            case -1455130644:
                if (str.equals(decode("",
                        8783 - View.combineMeasuredStates(0, 0)).intern())) {
                    // The result here depends on counter parity: an odd step sets 4
                    // (HtmlBasedAdActivity), while an even step sets 2 (AdFullscreenActivity).
                    int step = tick + 3;
                    tock = step % 128;
                    if (step % 2 != 0) {
                        match = 4;
                        break;
                    }
                    match = 2;
                }
                break;
            case -1303622385:
                // The 35 and 21 stand for match and mismatch, so only an exact match reaches match
                // = 7.
                if ((str.equals(decode("",
                        10067 - KeyEvent.normalizeMetaState(0)).intern()) ? 35 : 21) != 35) {
                    break;
                }
                match = 7;
                break;
            case -1069735125:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    // A match yields 1 and a mismatch yields zero, so any value other than 1
                    // leaves the case without setting match.
                    if ((str.equals(decode("",
                            5387 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int step = tick + 115;
                    tock = step % 128;
                    int parity = step % 2;
                    match = 5;
                    break;
                }
            case -278703286:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decode("",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35050).intern())) {
                        int step = tock + 11;
                        tick = step % 128;
                        int parity = step % 2;
                        match = 6;
                    }
                    break;
                }
            case 357386522:
                if (str.equals(decode("",
                        21557 - View.resolveSize(0, 0)).intern())) {
                    int step = tock + 93;
                    tick = step % 128;
                    // As in the earlier parity-dependent case, an even step sets 5
                    // (MaioAdsInstance), while an odd step sets 3 (HtmlBasedAdActivity).
                    if (step % 2 == 0) {
                        match = 5;
                        break;
                    }
                    match = 3;
                }
                break;
            case 1819361677:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode("",
                            49664 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        match = 1;
                    }
                    break;
                }
            case 1914325723:
                // A mismatch yields 0 and a match yields one, so only a match sets 4.
                if ((!str.equals(decode("",
                        19696 - ExpandableListView.getPackedPositionChild(0L)).intern()) ? 0 : one) != 0) {
                    match = 4;
                }
                break;
            default:
                break;
        }
        // Several match values share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4
        // give HtmlBasedAdActivity. -1 and any other value fall to default, which steps the
        // counter and returns null.
        switch (match) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                {
                    int step = tick + 35;
                    tock = step % 128;
                    int parity = step % 2;
                    return null;
                }
        }
    }

    private static void registerListener(MaioAdsListenerInterface listener) {
        // The counters are stepped before and after the SDK call; the listener passed in goes
        // straight to MaioAds.setMaioAdsListener.
        int step = tick + 59;
        tock = step % 128;
        int parity = step % 2;
        MaioAds.setMaioAdsListener(listener);
        int nextStep = tock + 33;
        tick = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Decodes an encoded string constant by XOR-ing each char with a position-dependent key.
     */
    private static String decode(String encoded, int key) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The lock guards XorCipherState, which holds both the key and the position, so two
        // decodes cannot overwrite each other's key partway through a string.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] output = new char[input.length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= input.length) {
                    return new String(output);
                }
                // Multiplication binds first, so char i becomes input[i] ^ (key * i) ^ xorKey,
                // computed as a long and cut to its low 16 bits. At i = 0 the key term is 0 and
                // only xorKey applies; the output always has exactly the input's length.
                output[index] = (char) (int) (input[index] ^ XorCipherState.key * index ^ xorKey);
                XorCipherState.index++;
            }
        }
    }

    /**
     * Gives applyListener a call target on this class that resolves to the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
