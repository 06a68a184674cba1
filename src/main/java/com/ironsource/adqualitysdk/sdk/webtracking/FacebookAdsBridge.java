/*
 * Adapts an ads library to the AdComponent framework so callers can reach its objects by key
 * instead of by direct reference. getHandlers builds a table of Descriptor callbacks; each one
 * reads its arguments by position from a list and calls a static access method, which hands off to
 * a private helper that touches the library object. resolveClass turns a class-name string into
 * one of the library's Class objects, and getSdkVersion reads the library version through
 * reflection. ViewReferenceMap replaces a view map so each insertion is reported through
 * dispatchCall before it is stored. The static counters stateA and stateB are rewritten by most
 * methods without locking, while the two string decoders do their work under shared lock objects.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Instances keep only what AdComponent holds for the class name passed in. The ads calls in the
 * handler table run through static methods, and the one instance-bound call is
 * createViewReferenceMap, whose ViewReferenceMap captures this object as its owner.
 */
public final class FacebookAdsBridge extends AdComponent {
    // Counters that drive the branch checks spread through this class.
    private static int stateA = 1;
    /**
     * Paired with stateA: each update sets one counter to (the other + a constant) % 128, so both
     * stay within 0..127 while they start non-negative.
     */
    private static int stateB;
    /**
     * Lookup table for decryptString. Each output char is an entry of this table minus seed, so
     * every index decryptString computes must fall inside it.
     */
    private static char[] charTable;
    /**
     * Set true in the static block and not changed in the shown code, so decryptString always
     * takes its byte-source branch.
     */
    private static boolean flipFlag;
    /**
     * Subtracted from every charTable entry that decryptString reads; for example, an entry of 150
     * yields the char with code 52.
     */
    private static int seed;
    /**
     * Key schedule source for decodeString. It is cloned on each call, so expandKey can change the
     * copy without altering this table.
     */
    private static int[] intTable;
    /**
     * Selects the char-source branch of decryptString, which is reached only when flipFlag is
     * false.
     */
    private static boolean flagMode;

    static {
        seed = 98;
        flipFlag = true;
        flagMode = true;
        charTable = new char[]{};
        intTable = new int[]{};
    }

    /**
     * Passes the class name straight to AdComponent; no ads library object is created here.
     */
    public FacebookAdsBridge(String adClassName) {
        super(adClassName);
    }

    /**
     * Private source of the first adapter key, reached from outside only through
     * accessAdapterKeyOne, which the handler table calls.
     */
    private static String getAdapterKeyOne() {
        int step = stateB + 125;
        stateA = step % 128;
        int parity = step % 2;
        // TextUtils.indexOf finds no '0' in an empty range and returns -1, so the length limit is
        // 33 - (-1) = 34. The result is interned so equal keys share one instance.
        String key = decodeString(new int[]{}, 33 - TextUtils.indexOf("", '0', 0, 0)).intern();
        int step2 = stateB + 71;
        stateA = step2 % 128;
        if ((step2 % 2 == 0 ? 62 : 5) != 5) {
            try {
                int unused = 83 / 0;
                return key;
            } catch (Throwable e) {
                throw e;
            }
        }
        return key;
    }

    /**
     * Private source of the second adapter key, reached through accessAdapterKeyTwo.
     */
    private static String getAdapterKeyTwo() {
        int step = stateA + 95;
        stateB = step % 128;
        int parity = step % 2;
        int[] codes = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the child-type flag in the top bit, so the long is
        // negative. The sign term is then -1 and the length limit becomes 7 - (-1) = 8.
        String key = decodeString(codes, 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
        int step2 = stateB + 71;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return key;
    }

    /**
     * Returns whatever DynamicLoaderFactory currently provides. Nothing is cached here, so each
     * handler call asks the factory again.
     */
    private static DynamicLoader getDynamicLoader() {
        int step = stateB + 107;
        stateA = step % 128;
        int parity = step % 2;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int step2 = stateA + 65;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return dynamicLoader;
    }

    /**
     * Package-level entry for the dynamic-loader handler; it delegates to getDynamicLoader and
     * advances the counters.
     */
    static DynamicLoader accessDynamicLoader() {
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
        DynamicLoader loader = getDynamicLoader();
        int step2 = stateB + 109;
        stateA = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return loader;
        }
        try {
            int unused = 30 / 0;
            return loader;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry for the placement-type handler. A null adapter fails with NullPointerException inside
     * getPlacementType.
     */
    static AdPlacementType accessPlacementType(AdAdapter adapter) {
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        AdPlacementType type = getPlacementType(adapter);
        int step2 = stateA + 81;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Entry for the second key handler; it returns the interned string from getAdapterKeyTwo
     * unchanged.
     */
    static String accessAdapterKeyTwo() {
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        String key = getAdapterKeyTwo();
        int step2 = stateB + 67;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return key;
    }

    /**
     * Entry for the first key handler; it returns the interned string from getAdapterKeyOne
     * unchanged.
     */
    static String accessAdapterKeyOne() {
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        String key = getAdapterKeyOne();
        int step2 = stateA + 15;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return key;
    }

    /**
     * Lets an anonymous Descriptor call the private instance method createViewReferenceMap on the
     * captured bridge. The listener passed through is the InvokeContext that Descriptor received.
     */
    static WeakHashMap accessCreateViewReferenceMap(FacebookAdsBridge bridge, WeakHashMap map, InvokeContext listener) {
        int step = stateA + 21;
        stateB = step % 128;
        int parity = step % 2;
        WeakHashMap<View, WeakReference<Object>> result = bridge.createViewReferenceMap(map, listener);
        int step2 = stateA + 99;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Entry for the interstitial-listener handler. It returns nothing, so its Descriptor reports
     * null.
     */
    static void accessSetInterstitialAdListener(InterstitialAd ad, InterstitialAdListener listener) {
        int step = stateB + 103;
        stateA = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        setInterstitialAdListener(ad, listener);
        if (flag != 1) {
            try {
                int unused = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the placement id from any Ad, unlike accessViewPlacementId, which requires an AdView.
     */
    static String accessAdPlacementId(Ad ad) {
        int step = stateB + 49;
        stateA = step % 128;
        int flag = step % 2 == 0 ? 4 : 71;
        String placementId = getAdPlacementId(ad);
        if (flag != 71) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Entry for installing a listener on a banner AdView; the matching Descriptor returns null.
     */
    static void accessSetAdListener(AdView view, AdListener listener) {
        int step = stateA + 55;
        stateB = step % 128;
        int parity = step % 2;
        setAdListener(view, listener);
        int step2 = stateA + 103;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Builds a new table of nine entries on every call. Keys come from the two decoders, so if two
     * keys decoded equal, the later put would replace the earlier handler. Every Descriptor relies
     * on list order and types: a shorter list throws IndexOutOfBoundsException and a wrong element
     * type throws ClassCastException.
     */
    @Override
    final Map<String, Descriptor> getHandlers() {
        Map<String, Descriptor> hashMap = new HashMap<>();
        // Captured for the view-map handler, which needs an instance rather than a static call.
        FacebookAdsBridge adComponent = this;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the shift passed is 127.
        hashMap.put(decryptString(null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                // Index 0 must be an AdView; the handler returns its placement id.
                return FacebookAdsBridge.accessViewPlacementId((AdView) list.get(0));
            }
        });
        int[] codes = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // getGlobalActionKeyTimeout is positive, so the sign term is 1 and the length limit is 20.
        hashMap.put(decodeString(codes,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19).intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                return FacebookAdsBridge.accessAdPlacementId((Ad) list.get(0));
            }
        });
        // The key repeat delay is far below 65536, so shifting it right by 16 gives 0 and the
        // shift is 127.
        hashMap.put(decryptString(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                // Index 0 is the AdView and index 1 is the AdListener to install on it.
                FacebookAdsBridge.accessSetAdListener((AdView) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(new int[]{}, (android.os.Process.myTid() >> 22) + 37).intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                return FacebookAdsBridge.accessAdapterKeyTwo();
            }
        });
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so adding 16777343 gives a
        // shift of 127.
        hashMap.put(decryptString(null, null, Color.rgb(0, 0, 0) + 16777343, "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                return FacebookAdsBridge.accessAdapterKeyOne();
            }
        });
        hashMap.put(decryptString(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                // Index 0 must be the InterstitialAd and index 1 its listener.
                FacebookAdsBridge.accessSetInterstitialAdListener((InterstitialAd) list.get(0),
                        (InterstitialAdListener) list.get(1));
                return null;
            }
        });
        // The default scroll delay shifted right by 16 is 0, giving a shift of 127.
        hashMap.put(decryptString(null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                return FacebookAdsBridge.accessDynamicLoader();
            }
        });
        // A packed position of 0 has group 0, so the shift is 127.
        hashMap.put(decryptString(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                return FacebookAdsBridge.accessPlacementType((AdAdapter) list.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom-controls timeout is positive, so the sign term is 1 and the shift is 127.
        hashMap.put(decryptString(null, null,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, "").intern(),
                new Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext listener) {
                // Wraps the WeakHashMap at index 0 in a ViewReferenceMap. The caller's
                // InvokeContext becomes the channel that this map reports insertions to.
                return FacebookAdsBridge.accessCreateViewReferenceMap(adComponent, (WeakHashMap) list.get(0), listener);
            }
        });
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    /**
     * Maps a class name to a Class in two stages. A switch on hashCode picks a candidate, then an
     * equals check against a decoded name confirms it; a mismatch sets match to -1, so a hash
     * collision returns null. The second switch turns the match number into a Class.
     */
    @Override
    final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        // Starts at 6 because one case, hash 289409084, leaves match untouched on success, so that
        // name ends up returning AdPlacementType.
        int match = 6;
        int one = 1;
        int eight = 8;
        switch (hashCode) {
            case -2107186802: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime counts up from boot and is positive here, so the sign term is 1
                // and the shift is 128 - 1 = 127.
                if (className.equals(decryptString(null, null,
                        128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern())) {
                    match = 19;
                    break;
                }
                match = -1;
                break;
            }
            case -1585374524:
                // resolveOpacity returns its first argument when both arguments are equal, so the
                // length limit is 0 + 23 = 23.
                if (className.equals(decodeString(new int[]{}, Drawable.resolveOpacity(0, 0) + 23).intern())) {
                    match = 10;
                    break;
                }
                match = -1;
                break;
            case -1513928064:
                // TextUtils.indexOf finds an empty needle at index 0, so the shift is 127.
                if (className.equals(decryptString(null, null, 127 - TextUtils.indexOf("", ""), "").intern())) {
                    match = 13;
                    break;
                }
                match = -1;
                break;
            case -1256969519:
                if (className.equals(decodeString(new int[]{}, (android.os.Process.myTid() >> 22) + 20).intern())) {
                    match = 20;
                    break;
                }
                match = -1;
                break;
            case -501313640:
                // Inverted form of the same check: a match yields 0, which skips the -1 assignment
                // and reaches match = 14.
                if ((className.equals(decodeString(new int[]{},
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20).intern()) ? 0 : one) != 0) {
                    match = -1;
                    break;
                }
                match = 14;
                break;
            case -498709917: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the shift is 127. A match produces 78, which leads to
                // match = 8.
                if ((className.equals(decryptString(null, null,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, "").intern()) ? 78 : 13)
                        != 78) {
                    match = -1;
                    break;
                }
                match = 8;
                break;
            }
            case -105717264: {
                int[] codes = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(codes,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15).intern())) {
                    match = 11;
                    break;
                }
                match = -1;
                break;
            }
            case 2115:
                if ((className.equals(decryptString(null, null, 127 - TextUtils.getOffsetAfter("", 0), "").intern())
                        ? 37 : 94) != 94) {
                    int step = stateA + 75;
                    stateB = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        match = 0;
                        break;
                    }
                    match = 1;
                    break;
                }
                match = -1;
                break;
            case 289409084:
                if (className.equals(decryptString(null, null, 127 - TextUtils.getOffsetBefore("", 0), "").intern())) {
                    // On a match only the counters move; match keeps its starting value 6.
                    int step = stateA + 35;
                    stateB = step % 128;
                    int parity = step % 2;
                    break;
                }
                match = -1;
                break;
            case 320151695:
                // The trimmed length of an empty string is 0, so the shift is 127.
                if (className.equals(decryptString(null, null, 127 - TextUtils.getTrimmedLength(""), "").intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case 435867927:
                if (className.equals(decryptString(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern())) {
                    match = 22;
                    break;
                }
                match = -1;
                break;
            case 488344453:
                if ((className.equals(decodeString(new int[]{},
                        7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 9 : 43) != 43) {
                    int step = stateB + 99;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                        match = 5;
                        break;
                    }
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case 535330969: {
                int[] codes = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString(codes,
                        24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            }
            case 553704929:
                // Color.alpha(0) is 0, so the length limit is 19. A match yields 49, which leads
                // to match = 7.
                if ((className.equals(decodeString(new int[]{}, 19 - Color.alpha(0)).intern()) ? 49 : 85) != 85) {
                    match = 7;
                    break;
                }
                match = -1;
                break;
            case 1165508119: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction with zero inputs is 0, so the shift is 127. The value 44 marks
                // a match and yields match = 3.
                if ((className.equals(decryptString(null, null,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, "").intern())
                        ? 44 : 72) != 44) {
                    match = -1;
                    break;
                }
                int step = stateB + 81;
                stateA = step % 128;
                int parity = step % 2;
                match = 3;
                break;
            }
            case 1237162638:
                // An empty needle is found at index 0, so the shift is 0 + 127.
                if (className.equals(decryptString(null, null, TextUtils.indexOf("", "") + 127, "").intern())) {
                    match = 21;
                    break;
                }
                match = -1;
                break;
            case 1476063628: {
                int[] codes = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeString(codes,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            }
            case 1838933446:
                // The expression yields 8 only when equals succeeds, so only a match reaches match
                // = 16.
                if ((!className.equals(decodeString(new int[]{},
                        14 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 1 : eight) != 1) {
                    int step = stateA + 17;
                    stateB = step % 128;
                    int parity = step % 2;
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case 1908493505: {
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and the shift is 1 +
                // 126 = 127.
                if (className.equals(decryptString(null, null,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, "").intern())) {
                    int step = stateA + 25;
                    stateB = step % 128;
                    int parity = step % 2;
                    match = 5;
                    break;
                }
                match = -1;
                break;
            }
            case 1955913096:
                // The touch slop shifted right by 8 is 0 for ordinary slop values, so the length
                // limit is 6.
                if (className.equals(decodeString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 6).intern())) {
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 2035065003:
                // getDefaultSize with an unspecified spec of 0 returns the size 0, so the length
                // limit is 12.
                if (className.equals(decodeString(new int[]{}, 12 - View.getDefaultSize(0, 0)).intern())) {
                    match = 15;
                    break;
                }
                match = -1;
                break;
            case 2035668095:
                if ((className.equals(decryptString(null, null,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern()) ? 2 : 48) != 48) {
                    match = 18;
                    break;
                }
                match = -1;
                break;
            case 2110329530:
                // getOffsetBefore at offset 0 returns 0, so the length limit is 8.
                if (className.equals(decodeString(new int[]{}, 8 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    match = 17;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        // Several match numbers share a class: 4 and 5 give AdView, and 12 and 13 give
        // AudienceNetworkActivity. A -1 from a failed comparison reaches default and returns null.
        switch (match) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return ViewReferenceMap.class;
            case 22:
                // The class for 22 is not fixed here; ClassResolver.resolve() supplies it at call
                // time.
                return ClassResolver.resolve();
            default:
                return null;
        }
    }

    /**
     * Entry for reading the placement id of an AdView through getPlacementId.
     */
    static String accessViewPlacementId(AdView view) {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        int zero = 0;
        int flag = parity == 0 ? 1 : 0;
        String placementId = getPlacementId(view);
        if (flag == 1) {
            try {
                ((FacebookAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateA + 27;
        stateB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return placementId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Calls the view's own getPlacementId; a null view throws NullPointerException.
     */
    private static String getPlacementId(AdView adView) {
        int step = stateB + 57;
        stateA = step % 128;
        int parity = step % 2;
        String placementId = adView.getPlacementId();
        int step2 = stateA + 83;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return placementId;
    }

    /**
     * Installs the banner listener through AdView.setAdListener; a null view throws
     * NullPointerException.
     */
    private static void setAdListener(AdView adView, AdListener adListener) {
        int step = stateB + 119;
        stateA = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        adView.setAdListener(adListener);
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Same read as getPlacementId, but typed to the Ad interface, so it accepts any Ad
     * implementation.
     */
    private static String getAdPlacementId(Ad ad) {
        int step = stateB + 69;
        stateA = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String placementId = ad.getPlacementId();
        if (flag != 1) {
            try {
                ((FacebookAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateA + 115;
        stateB = step2 % 128;
        int parity = step2 % 2;
        return placementId;
    }

    /**
     * Asks the adapter for its AdPlacementType and passes the value back unchanged.
     */
    private static AdPlacementType getPlacementType(AdAdapter adAdapter) {
        int step = stateA + 39;
        stateB = step % 128;
        int flag = step % 2 != 0 ? 57 : 89;
        AdPlacementType adPlacementType = adAdapter.getPlacementType();
        if (flag != 89) {
            try {
                int unused = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementType;
    }

    /**
     * Installs the listener through InterstitialAd.setAdListener, typed here as an
     * InterstitialAdListener.
     */
    private static void setInterstitialAdListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        int step = stateB + 53;
        stateA = step % 128;
        int parity = step % 2;
        interstitialAd.setAdListener(interstitialAdListener);
        int step2 = stateB + 49;
        stateA = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes packed int pairs with the block cipher state held in CipherState.
    private static String decodeString(int[] values, int length) {
        // CipherState.index, keyA and keyB are static, so without this lock two threads decoding
        // at once would overwrite each other's block.
        synchronized (CipherState.lock) {
            char[] result = new char[4];
            // Each int yields two chars, so the buffer is twice the input length. The final string
            // keeps min(length, buffer.length) chars: for example, four ints give eight chars and
            // a limit of 7 keeps seven.
            char[] buffer = new char[values.length << 1];
            // Cloned because expandKey receives the array; the static intTable stays as it was for
            // the next call.
            int[] mask = (int[]) intTable.clone();
            CipherState.index = 0;
            while (true) {
                int j = CipherState.index;
                if (j >= values.length) {
                    return new String(buffer, 0, Math.min(length, buffer.length));
                }
                // Each pass takes two ints and splits them into four 16-bit halves. An odd-length
                // input throws ArrayIndexOutOfBoundsException when values[j + 1] is read past the
                // end.
                result[0] = (char) (values[j] >> 16);
                result[1] = (char) values[j];
                result[2] = (char) (values[j + 1] >> 16);
                j++;
                result[3] = (char) values[j];
                // The four halves are rejoined into two 32-bit words, the left and right halves of
                // one block.
                CipherState.keyA = (result[0] << 16) + result[1];
                CipherState.keyB = (result[2] << 16) + result[3];
                CipherState.expandKey(mask);
                // Sixteen Feistel rounds: the left word is XORed with round key mask[round],
                // passed through mix, XORed into the right word, and then the two words swap.
                for (int round = 0; round < 16; round++) {
                    CipherState.keyB = CipherState.mix(CipherState.keyA ^= mask[round]) ^ CipherState.keyB;
                    int swap = CipherState.keyA;
                    CipherState.keyA = CipherState.keyB;
                    CipherState.keyB = swap;
                }
                // Reverses the last round's swap, then applies the final keys mask[16] and
                // mask[17], so mask must hold at least 18 entries.
                int swap = CipherState.keyA;
                CipherState.keyA = CipherState.keyB;
                CipherState.keyB = swap;
                CipherState.keyB = swap ^ mask[16];
                CipherState.keyA ^= mask[17];
                int keyBSnapshot = CipherState.keyB;
                int keyAValue = CipherState.keyA;
                // Splits the two output words back into four chars, high half first, in the same
                // order the input halves were read.
                result[0] = (char) (keyAValue >>> 16);
                result[1] = (char) keyAValue;
                int keyBValue = CipherState.keyB;
                result[2] = (char) (keyBValue >>> 16);
                result[3] = (char) keyBValue;
                // expandKey is applied to mask again after each block, before the next pair of
                // ints is read.
                CipherState.expandKey(mask);
                int position = CipherState.index;
                buffer[position << 1] = result[0];
                buffer[(position << 1) + 1] = result[1];
                buffer[(position << 1) + 2] = result[2];
                buffer[(position << 1) + 3] = result[3];
                // The index advances by two ints per block, matching the four chars just written
                // starting at twice the old index.
                CipherState.index = position + 2;
            }
        }
    }

    /**
     * Returns a ViewReferenceMap typed as a WeakHashMap, so it fits wherever that view map type is
     * expected while reporting each put.
     */
    private WeakHashMap<View, WeakReference<Object>> createViewReferenceMap(
            WeakHashMap<View, WeakReference<Object>> wrappedMap, InvokeContext listener) {
        ViewReferenceMap viewReferenceMap = new ViewReferenceMap(wrappedMap, listener);
        int step = stateA + 75;
        stateB = step % 128;
        int parity = step % 2;
        return viewReferenceMap;
    }

    /**
     * Reads the version in up to three tries. First it reads the String-typed static field the
     * field finder locates on AdSdkVersion; if that throws, it tries the same lookup once more;
     * then it reads a static value on BuildConfig named by a decoded string. Any Throwable moves
     * on to the next try, and null comes back when all three fail.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateB + 55;
        stateA = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        try {
            String string;
            if (flag != 0) {
                string = (String) ReflectionRegistry.getInstance().getFieldFinder()
                        .findFieldOfType(AdSdkVersion.class, String.class).get(null);
                ((FacebookAdsBridge) null).superHashCode();
            } else {
                string = (String) ReflectionRegistry.getInstance().getFieldFinder()
                        .findFieldOfType(AdSdkVersion.class, String.class).get(null);
            }
            return string;
        } catch (Throwable exception) {
            try {
                return (String) ReflectionRegistry.getInstance().getFieldFinder()
                        .findFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable exception2) {
                try {
                    // TextUtils.indexOf with an empty needle returns its start 0, so the field
                    // name's length limit is 11.
                    return ReflectionRegistry.getInstance().getUtils()
                            .getStaticValue(BuildConfig.class,
                                    decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 11).intern());
                } catch (Throwable exception3) {
                    return null;
                }
            }
        }
    }

    // Builds a string by reading the source backwards and looking each code up in charTable.
    private static String decryptString(String charSource, int[] codes, int shift, String byteSource) {
        try {
            // The byte array feeds the branch that flipFlag selects; the char array and the codes
            // serve the other two branches.
            byte[] bytes = byteSource == null ? null : byteSource.isEmpty() ? new byte[0] : byteSource.getBytes("");
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String fifth;
            // counterA and counterB live in SharedState2, so the lock keeps concurrent decodes
            // from sharing one loop position.
            synchronized (SharedState2.lock) {
                char[] first2 = charTable;
                int second2 = seed;
                // Byte branch: output position i reads byte n-1-i, adds shift, looks the sum up in
                // charTable and subtracts seed. For example, bytes {3, 5} with shift 127 give
                // charTable[132]-98, then charTable[130]-98.
                if (flipFlag) {
                    char[] fourth = new char[SharedState2.counterA = bytes.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int position = SharedState2.counterB;
                        int last = SharedState2.counterA - 1;
                        int current = SharedState2.counterB;
                        fourth[position] = (char) (first2[bytes[last - current] + shift] - second2);
                        SharedState2.counterB = current + 1;
                    }
                    return new String(fourth);
                }
                // Char branch: the same reversed walk, but the shift is subtracted from each
                // source char before the table lookup.
                if (flagMode) {
                    char[] fourth = new char[SharedState2.counterA = chars.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int position = SharedState2.counterB;
                        int last = SharedState2.counterA - 1;
                        int current = SharedState2.counterB;
                        fourth[position] = (char) (first2[chars[last - current] - shift] - second2);
                        SharedState2.counterB = current + 1;
                    }
                    return new String(fourth);
                }
                // Int-code branch, taken only when both flags are false; like the char branch, it
                // subtracts the shift.
                char[] fourth = new char[SharedState2.counterA = codes.length];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    int position = SharedState2.counterB;
                    int last = SharedState2.counterA - 1;
                    int current = SharedState2.counterB;
                    fourth[position] = (char) (first2[codes[last - current] - shift] - second2);
                    SharedState2.counterB = current + 1;
                }
                fifth = new String(fourth);
            }
            return fifth;
        } catch (Throwable thrown) {
            // Any failure, including a checked encoding exception or an index outside charTable,
            // leaves through rethrowUnchecked with its original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }

    /**
     * WeakHashMap subclass whose put reports each view and reference to the owning bridge before
     * storing them. getValue, required by ProxyMarker, hands back the map itself.
     */
    class ViewReferenceMap extends WeakHashMap implements ProxyMarker {
        /**
         * Counter pair for this class alone, updated as (the other + a constant) % 128, like the
         * outer pair.
         */
        private static int mapStateB;
        private static int mapStateA = 1;
        /**
         * XORed into every char that decodeViewKey produces; only its low 16 bits reach the output
         * after the char cast.
         */
        private static long keyMask = 4398613690716239599L;
        /**
         * Outer bridge whose dispatchCall receives each insertion.
         */
        private FacebookAdsBridge owner;
        /**
         * The InvokeContext given to createViewReferenceMap, forwarded with every dispatchCall.
         */
        private InvokeContext listenerChannel;

        /**
         * Captures the enclosing bridge as owner and keeps the context for later reports.
         */
        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> wrappedMap, InvokeContext listener) {
            super(wrappedMap);
            owner = FacebookAdsBridge.this;
            listenerChannel = listener;
        }

        /**
         * Returns this map under its generic view type; the counter updates are its only other
         * effect.
         */
        private WeakHashMap<View, WeakReference<Object>> getSelf() {
            int step = mapStateB + 107;
            int next = step % 128;
            mapStateA = next;
            if ((step % 2 == 0 ? 81 : 21) != 21) {
                try {
                    int unused = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            next += 25;
            mapStateB = next % 128;
            int parity = next % 2;
            return this;
        }

        /**
         * Reports first and stores second. dispatchCall receives this map, the context, a decoded
         * event name, the view and the reference; only then does super.put run, returning the
         * previous reference for that view or null.
         */
        private WeakReference<Object> putViewReference(View view, WeakReference<Object> reference) {
            int step = mapStateA + 125;
            mapStateB = step % 128;
            int parity = step % 2;
            // TextUtils.indexOf finds the empty needle at 0, so the decoding key is 8329.
            owner.dispatchCall(this, listenerChannel,
                    decodeViewKey("", 8329 - TextUtils.indexOf("", "")).intern(), view, reference);
            WeakReference weakReference = (WeakReference) super.put(view, reference);
            int step2 = mapStateB + 113;
            mapStateA = step2 % 128;
            int parity2 = step2 % 2;
            return weakReference;
        }

        /**
         * Every put passes through this override. A key that is not a View, or a value that is not
         * a WeakReference, fails with ClassCastException before anything is reported.
         */
        @Override
        public Object put(Object key, Object value) {
            int step = mapStateA + 103;
            mapStateB = step % 128;
            int flag = step % 2 != 0 ? 38 : 31;
            WeakReference<Object> reference = putViewReference((View) key, (WeakReference) value);
            if (flag != 31) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return reference;
        }

        /**
         * ProxyMarker accessor that returns the map object itself, so callers get this proxy
         * rather than a copy of its entries.
         */
        @Override
        public final Object getValue() {
            int step = mapStateA + 117;
            mapStateB = step % 128;
            WeakHashMap<View, WeakReference<Object>> map;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                map = getSelf();
                try {
                    ((ViewReferenceMap) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                map = getSelf();
            }
            int step2 = mapStateA + 39;
            mapStateB = step2 % 128;
            int parity = step2 % 2;
            return map;
        }

        /**
         * XORs each char with key times its position and with keyMask, keeping the length.
         * Precedence makes it (c ^ (key * i)) ^ keyMask, computed as a long, so at position 0 only
         * keyMask changes the char.
         */
        private static String decodeViewKey(String string, int multiplier) {
            char[] chars = string != null ? string.toCharArray() : null;
            // PositionXorState.key and index are static, so the lock stops concurrent calls from
            // mixing keys or positions.
            synchronized (PositionXorState.lock) {
                PositionXorState.key = multiplier;
                char[] decoded = new char[chars.length];
                PositionXorState.index = 0;
                while (true) {
                    int position = PositionXorState.index;
                    if (position >= chars.length) {
                        return new String(decoded);
                    }
                    decoded[position] = (char) (int) (chars[position] ^ PositionXorState.key * position ^ keyMask);
                    PositionXorState.index++;
                }
            }
        }

        /**
         * Reaches WeakHashMap's hashCode, which AbstractMap computes from the current entries
         * rather than from identity.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass's hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
