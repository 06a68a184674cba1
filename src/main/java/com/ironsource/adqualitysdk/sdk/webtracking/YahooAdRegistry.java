/*
 * Exposes a fixed set of Yahoo Ads SDK reads, plus one listener hookup, to the generic AdComponent
 * machinery. getHandlers maps decoded name strings to Descriptor callbacks, and resolveClass maps
 * decoded class names to Yahoo SDK classes. Each Descriptor casts its positional arguments and
 * calls a package-level $bridge method, which in turn calls a private method that makes the actual
 * SDK call. Every name string is rebuilt at runtime by decode from a character table and key that
 * the static initializer fills, so that block must finish before any lookup can work. Most methods
 * also read and rewrite the two static counters, which are the only mutable state the class
 * shares.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler names and class names appear in this class only as decoded strings, never as literals,
 * so a search for a name will not find it here. The class has no instance fields, and the
 * constructor only forwards its argument.
 */
public final class YahooAdRegistry extends AdComponent {
    // Rolling counters; the parity of each step selects the branches that fail on purpose.
    private static int callCounter = 0;
    private static int callIndex = 1;
    /**
     * XOR multiplier used by decode. Output character i is mixed with i times this value, so the
     * same table entry decodes differently at different positions. It is assigned once in the
     * static initializer and never changed.
     */
    private static long decodeKey;
    /**
     * Shared source characters for decode; each call reads a window that starts at its offset
     * argument. It is filled once by the static initializer and capped at 1004 characters, so
     * windows that run past its end yield shorter or empty strings.
     */
    private static char[] decodeTable;

    /**
     * Builds a new HashMap on every call, so callers never share a map. Keys are decoded and
     * interned; values are Descriptors that unpack the List argument by position. A wrong argument
     * type surfaces as a ClassCastException from the cast inside invoke. A list shorter than the
     * handler needs surfaces as the IndexOutOfBoundsException that List.get raises.
     */
    @Override
    final Map<String, AdComponent.Descriptor> getHandlers() {
        Map<String, AdComponent.Descriptor> hashMap = new HashMap<>();
        // The three decode arguments for each key come from Android platform calls evaluated at
        // runtime rather than from constants. Editing any of these expressions changes the decoded
        // key, so callers that look up the old name would no longer find their handler.
        char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
        int packedPositionType = 9 - ExpandableListView.getPackedPositionType(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        // intern() gives the canonical String instance, the same treatment resolveClass applies to
        // its decoded names. If two decoded keys were ever equal, the later put would silently
        // replace the earlier handler.
        hashMap.put(decode(offsetAfter, packedPositionType, 750 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // This handler takes no arguments; the list is ignored entirely.
                return YahooAdRegistry.getSiteId$bridge();
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decode((char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))), AndroidCharacter.getMirror('0') - 38, 758 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Also argument-free; it returns the SDKInfo object itself, not just its version
                // field.
                return YahooAdRegistry.getSdkInfo$bridge();
            }
        });
        float length = PointF.length(0.0f, 0.0f);
        hashMap.put(decode((char) (35846 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))), 25 - TextUtils.lastIndexOf("", '0'), 767 - ((byte) KeyEvent.getModifierMetaStateMask())).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects an InterstitialAd at position 0; any extra list elements are ignored.
                return YahooAdRegistry.getAdPlacementId$bridge((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decode((char) View.resolveSizeAndState(0, 0, 0), 23 - TextUtils.lastIndexOf("", '0'), MotionEvent.axisFromString("") + 795).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Same argument shape as the previous handler, but it returns the ad's AdSession
                // rather than its placement id.
                return YahooAdRegistry.getInterstitialAdSession$bridge((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decode((char) Color.green(0), 20 - View.MeasureSpec.makeMeasureSpec(0, 0), 818 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // The inline counterpart of the interstitial placement-id handler; position 0 must
                // hold an InlineAdView.
                return YahooAdRegistry.getInlineAdPlacementId$bridge((InlineAdView) list.get(0));
            }
        });
        char blue = (char) Color.blue(0);
        int packedPositionChild = 17 - ExpandableListView.getPackedPositionChild(0L);
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(decode(blue, packedPositionChild, 838 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Returns the AdSession of the InlineAdView at position 0.
                return YahooAdRegistry.getInlineAdSession$bridge((InlineAdView) list.get(0));
            }
        });
        char resolveSizeAndState = (char) View.resolveSizeAndState(0, 0, 0);
        int maximumDrawingCacheSize = 15 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decode(resolveSizeAndState, maximumDrawingCacheSize, 855 + (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Position 0 must be a YASPlacement; the result is its CreativeInfo, which the
                // next two handlers accept as their argument.
                return YahooAdRegistry.getPlacementCreativeInfo$bridge((YASPlacement) list.get(0));
            }
        });
        char fadingEdgeLength = (char) (65440 + (ViewConfiguration.getFadingEdgeLength() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decode(fadingEdgeLength, 12 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), 871 + KeyEvent.getDeadChar(0, 0)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Takes a CreativeInfo, such as one returned by the placement handler above, and
                // returns its creative id.
                return YahooAdRegistry.getCreativeId$bridge((CreativeInfo) list.get(0));
            }
        });
        hashMap.put(decode((char) (22522 - ExpandableListView.getPackedPositionGroup(0L)), 15 - TextUtils.getTrimmedLength(""), 884 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Reads the demand source from the same kind of CreativeInfo argument.
                return YahooAdRegistry.getDemandSource$bridge((CreativeInfo) list.get(0));
            }
        });
        char resolveSizeAndState2 = (char) View.resolveSizeAndState(0, 0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        hashMap.put(decode(resolveSizeAndState2, 31 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 900 + ExpandableListView.getPackedPositionChild(0L)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Takes the web interstitial adapter; the AdContent it returns is the input type
                // the content and metadata handlers below expect.
                return YahooAdRegistry.getWebAdContent$bridge((InterstitialWebAdapter) list.get(0));
            }
        });
        float maxVolume2 = AudioTrack.getMaxVolume();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decode((char) (48242 + (maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1))), 27 + (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)), 930 + KeyEvent.keyCodeFromString("")).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Same as the web handler, but for the VAST interstitial adapter; both produce
                // AdContent.
                return YahooAdRegistry.getVastAdContent$bridge((InterstitialVASTAdapter) list.get(0));
            }
        });
        hashMap.put(decode((char) (3750 + (ViewConfiguration.getTapTimeout() >> 16)), 10 + (ViewConfiguration.getEdgeSlop() >> 16), 958 - Color.red(0)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Returns the content string of an AdContent.
                return YahooAdRegistry.readContent$bridge((AdContent) list.get(0));
            }
        });
        float length2 = PointF.length(0.0f, 0.0f);
        float minVolume2 = AudioTrack.getMinVolume();
        hashMap.put(decode((char) (24397 - (length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1))), 11 - (minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1)), 969 + TextUtils.indexOf("", '0', 0)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Returns the metadata map of an AdContent.
                return YahooAdRegistry.getContentMetadata$bridge((AdContent) list.get(0));
            }
        });
        char combineMeasuredStates = (char) (36685 - View.combineMeasuredStates(0, 0));
        int keyCodeFromString = 25 + KeyEvent.keyCodeFromString("");
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        hashMap.put(decode(combineMeasuredStates, keyCodeFromString, 979 + (complexToFraction2 > 0.0f ? 1 : (complexToFraction2 == 0.0f ? 0 : -1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // This is the only handler that reads two list positions, and the only one without
                // a result value. It returns null after the listener is attached.
                YahooAdRegistry.attachListener$bridge((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                return null;
            }
        });
        // The counter advances only after the map is complete. It reads callIndex and writes
        // callCounter, and the modulo keeps the value in 0..127.
        int step = callIndex + 93;
        callCounter = step % 128;
        return hashMap;
    }

    /**
     * Reads the version field of the SDKInfo that YASAds.getSDKInfo() returns. It makes that call
     * directly rather than going through getSdkInfo$bridge, so that method's counter steps do not
     * run here.
     */
    @Override
    public final String getSdkVersion() {
        int step = callCounter + 125;
        callIndex = step % 128;
        String version = YASAds.getSDKInfo().version;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        step = callIndex + 95;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return version;
    }

    /**
     * Package-level entry used by a Descriptor from getHandlers. It wraps getPlacementCreativeInfo
     * with counter updates and returns that method's result unchanged.
     */
    static CreativeInfo getPlacementCreativeInfo$bridge(YASPlacement yASPlacement) {
        // Each counter step reads one counter and writes the other. For example, callCounter 100
        // gives 183, and 183 % 128 stores 55 in callIndex.
        int step = callCounter + 83;
        callIndex = step % 128;
        CreativeInfo info = getPlacementCreativeInfo(yASPlacement);
        step = callIndex + 39;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return info;
    }

    /**
     * Forwards to getCreativeId and returns the id unchanged.
     */
    static String getCreativeId$bridge(CreativeInfo creativeInfo) {
        int step = callCounter + 23;
        callIndex = step % 128;
        String creativeId = getCreativeId(creativeInfo);
        // This step reads callCounter again, and the first step did not change it, so both steps
        // store the same value. For example, callCounter 10 gives 33 both times.
        step = callCounter + 23;
        callIndex = step % 128;
        if (step % 2 == 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return creativeId;
    }

    /**
     * Wraps getInterstitialAdSession; the session object is passed back as received.
     */
    static AdSession getInterstitialAdSession$bridge(InterstitialAd interstitialAd) {
        int step = callIndex + 73;
        callCounter = step % 128;
        AdSession session = getInterstitialAdSession(interstitialAd);
        if (step % 2 != 0) {
            int trap = 89 / 0;
        }
        return session;
    }

    /**
     * Resolves a decoded class name to a Yahoo SDK Class in two stages. The first switch narrows
     * by String.hashCode and confirms with equals against the decoded name, yielding an index; the
     * second switch maps that index to a class. Unknown names, and names that share a hash but
     * fail equals, end at index -1 and return null. str must not be null, because hashCode is
     * called on it directly.
     */
    @Override
    final Class resolveClass(String str) {
        int index;
        // The labeled block lets a confirmed match jump past the index = -1 fallback with break
        // lookup. A plain break from the inner switch falls through to that fallback instead.
        lookup:
        {
            // Each case label must equal the hashCode of the string decoded inside that case.
            // Otherwise no input can both select the case and pass its equals test, and that class
            // becomes unreachable.
            switch (str.hashCode()) {
                case -1985702360: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (17088 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                    int length = 15 - (android.os.Process.myTid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // equals, not the hash, decides the match, so a different string that happens
                    // to share this hash still resolves to null.
                    if (str.equals(decode(key, length, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 43).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                }
                case -1930600868:
                    if (str.equals(decode((char) (24948 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 17 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 625).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1863073574:
                    if (str.equals(decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49933), 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), AndroidCharacter.getMirror('0') + 439).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1684405659:
                    if (str.equals(decode((char) ExpandableListView.getPackedPositionGroup(0L), 6 - Color.alpha(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 474).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1628275736: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode((char) (23644 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), 6 - MotionEvent.axisFromString(""), AndroidCharacter.getMirror('0') + 432).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                }
                case -1275452944: {
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51548);
                    int length = TextUtils.getCapsMode("", 0, 0) + 13;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (!str.equals(decode(key, length, 678 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern())) {
                        break;
                    }
                    index = 32;
                    break lookup;
                }
                case -1205394009: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decode((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 37646), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.getTrimmedLength("") + 291).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                }
                case -1041559633:
                    if (str.equals(decode((char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 16, Gravity.getAbsoluteGravity(0, 0) + 721).intern())) {
                        // Some matching branches also advance a counter. In this branch and
                        // similar ones, the update does not affect the index that is chosen.
                        int step = callIndex + 37;
                        callCounter = step % 128;
                        index = 35;
                        break lookup;
                    }
                    break;
                case -934975289: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decode((char) (656 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), Color.argb(0, 0, 0, 0) + 23, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 515).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                }
                case -744650788:
                    if (str.equals(decode((char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 22, ImageFormat.getBitsPerPixel(0) + 657).intern())) {
                        int step = callIndex + 7;
                        callCounter = step % 128;
                        index = 31;
                        break lookup;
                    }
                    break;
                case -716864842:
                    if (str.equals(decode((char) (33580 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 9 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 553).intern())) {
                        int step = callIndex + 117;
                        callCounter = step % 128;
                        index = 24;
                        break lookup;
                    }
                    break;
                case -709745342: {
                    if (!str.equals(decode((char) View.MeasureSpec.getMode(0), 33 - TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionGroup(0L) + 11).intern())) {
                        break;
                    }
                    int step = callIndex + 89;
                    callCounter = step % 128;
                    index = 1;
                    break lookup;
                }
                case -550936197: {
                    char key = (char) (30855 - View.getDefaultSize(0, 0));
                    int length = TextUtils.indexOf("", '0', 0) + 13;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decode(key, length, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 110).intern())) {
                        int step = callIndex + 35;
                        callCounter = step % 128;
                        index = 4;
                        break lookup;
                    }
                    break;
                }
                case -498709917: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) (48809 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
                    int length = TextUtils.getOffsetAfter("", 0) + 22;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decode(key, length, 424 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                }
                case -305273429:
                    if (str.equals(decode((char) (4439 - (ViewConfiguration.getEdgeSlop() >> 16)), 50 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 123).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -127691628: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    if (str.equals(decode((char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 58816), TextUtils.getTrimmedLength("") + 29, 444 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                }
                case -94572171: {
                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49251);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decode(key, 39 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), 309 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        int step = callIndex + 87;
                        callCounter = step % 128;
                        // Here the index depends on counter parity. An even sum gives 11, which
                        // resolves to YASAdsMRAIDWebView. An odd sum gives 84, which the second
                        // switch does not list, so the method returns null. For example, callIndex
                        // 1 gives 88, which is even, so the index is 11.
                        index = step % 2 != 0 ? 84 : 11;
                        break lookup;
                    }
                    break;
                }
                case 19250561:
                    if (str.equals(decode((char) (4277 - Color.green(0)), 11 - TextUtils.indexOf("", '0', 0, 0), 237 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 60535239: {
                    char key = (char) (android.os.Process.getGidForName("") + 56184);
                    int length = 22 - Color.red(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decode(key, length, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 579).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                }
                case 250475836:
                    if (str.equals(decode((char) (1740 - TextUtils.getOffsetBefore("", 0)), 42 - Gravity.getAbsoluteGravity(0, 0), 249 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 282975770: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode((char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52, TextUtils.getOffsetAfter("", 0) + 59).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                }
                case 316592339: {
                    if (!str.equals(decode((char) (-1 - TextUtils.indexOf("", '0')), Color.red(0) + 9, 562 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        break;
                    }
                    int step = callIndex + 121;
                    callCounter = step % 128;
                    index = 25;
                    break lookup;
                }
                case 320151695: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (!str.equals(decode((char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1), 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.argb(0, 0, 0, 0) + 409).intern())) {
                        break;
                    }
                    index = 15;
                    break lookup;
                }
                case 562184145:
                    if (str.equals(decode((char) (56112 - KeyEvent.keyCodeFromString("")), 43 - TextUtils.getOffsetBefore("", 0), 193 - android.os.Process.getGidForName("")).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 658170611: {
                    char key = (char) ((android.os.Process.myPid() >> 22) + 11985);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float length = PointF.length(0.0f, 0.0f);
                    if (str.equals(decode(key, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 14, 538 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                }
                case 791823967: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    char key = (char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 41176);
                    int length = -16777195 - Color.rgb(0, 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode(key, length, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 172).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                }
                case 1082677956: {
                    char key = (char) View.getDefaultSize(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decode(key, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 20, 692 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))).intern())) {
                        index = 33;
                        // In this branch the index is set first, and the counter step reads
                        // callCounter and writes callIndex, the reverse of the other branches that
                        // update a counter.
                        int step = callCounter + 85;
                        callIndex = step % 128;
                        break lookup;
                    }
                    break;
                }
                case 1229221076:
                    if (!str.equals(decode((char) (-1 - TextUtils.indexOf("", '0')), View.MeasureSpec.makeMeasureSpec(0, 0) + 13, ExpandableListView.getPackedPositionChild(0L) + 737).intern())) {
                        break;
                    }
                    index = 36;
                    break lookup;
                case 1327838359: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode((char) (29216 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23, 602 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                }
                case 1376601446:
                    if (str.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35, (android.os.Process.myTid() >> 22) + 362).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    if (str.equals(decode((char) (android.os.Process.getGidForName("") + 22845), 16 - TextUtils.indexOf("", ""), 499 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        int step = callIndex + 71;
                        callCounter = step % 128;
                        index = 21;
                        break lookup;
                    }
                    break;
                case 1629516599: {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decode(key, 10 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), (ViewConfiguration.getPressedStateDuration() >> 16) + 571).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                }
                case 1715070728: {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decode(key, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 14, (ViewConfiguration.getWindowTouchSlop() >> 8) + 642).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                }
                case 1790335218: {
                    float length = PointF.length(0.0f, 0.0f);
                    if (str.equals(decode((char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 27558), 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 712).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                }
                case 1836825076:
                    if (str.equals(decode((char) View.resolveSizeAndState(0, 0, 0), 13 - TextUtils.getCapsMode("", 0, 0), 348 - TextUtils.indexOf("", '0', 0)).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1942105373: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decode((char) (40442 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))), -16777204 - Color.rgb(0, 0, 0), Drawable.resolveOpacity(0, 0) + 397).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                }
                case 2105422458:
                    if (str.equals(decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 11 - (ViewConfiguration.getTouchSlop() >> 8), -1 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break: either no hash case matched, or the matching
            // case failed its equals test.
            index = -1;
        }
        // Indices 0 through 13 come in pairs, so two distinct names resolve to each of the first
        // seven classes; index 11 is reachable only on an even counter sum. Indices 14 through 36
        // have one name each.
        switch (index) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            // Nested listener interfaces are returned the same way as classes; the caller receives
            // the interface's Class object.
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            // Covers index -1 and any index the first switch can produce but this one does not
            // list.
            default:
                return null;
        }
    }

    /**
     * Forwards to getSdkInfo; the returned SDKInfo is the one YASAds hands out, not a new object
     * built here.
     */
    static SDKInfo getSdkInfo$bridge() {
        int step = callCounter + 69;
        callIndex = step % 128;
        SDKInfo info = getSdkInfo();
        step = callCounter + 91;
        callIndex = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return info;
    }

    /**
     * Package-level wrapper around getAdPlacementId, called from the Descriptor that unpacks an
     * InterstitialAd.
     */
    static String getAdPlacementId$bridge(InterstitialAd interstitialAd) {
        int step = callIndex + 5;
        callCounter = step % 128;
        String placementId = getAdPlacementId(interstitialAd);
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return placementId;
    }

    /**
     * Wraps getSiteId, which reads a static SDK value and needs no argument.
     */
    static String getSiteId$bridge() {
        int step = callCounter + 113;
        callIndex = step % 128;
        String siteId = getSiteId();
        step = callIndex + 63;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return siteId;
    }

    /**
     * Forwards the AdContent to readContent and returns the content string unchanged.
     */
    static String readContent$bridge(AdContent adContent) {
        int step = callIndex + 5;
        callCounter = step % 128;
        String content = readContent(adContent);
        if (step % 2 != 0) {
            int trap = 68 / 0;
        }
        step = callCounter + 121;
        callIndex = step % 128;
        if (step % 2 == 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return content;
    }

    /**
     * Returns YASAds.getSiteId() as given, including null if the SDK returns null.
     */
    private static String getSiteId() {
        int step = callIndex + 33;
        callCounter = step % 128;
        String siteId = YASAds.getSiteId();
        step = callIndex + 49;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return siteId;
    }

    /**
     * Wraps getDemandSource for the Descriptor that takes a CreativeInfo.
     */
    static String getDemandSource$bridge(CreativeInfo creativeInfo) {
        int step = callCounter + 25;
        callIndex = step % 128;
        String demandSource = getDemandSource(creativeInfo);
        step = callCounter + 65;
        callIndex = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return demandSource;
    }

    /**
     * Calls getPlacementId on the argument directly, so a null InterstitialAd throws
     * NullPointerException here.
     */
    private static String getAdPlacementId(InterstitialAd interstitialAd) {
        int step = callIndex + 31;
        callCounter = step % 128;
        String placementId = interstitialAd.getPlacementId();
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return placementId;
    }

    /**
     * Like a few of its siblings, this method has no parity test. It only advances the counters
     * around the adapter call.
     */
    private static AdContent getVastAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = callIndex + 113;
        callCounter = step % 128;
        // A null adapter throws NullPointerException on this call.
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        step = callCounter + 23;
        callIndex = step % 128;
        return adContent;
    }

    /**
     * Wraps getInlineAdPlacementId. This wrapper reads callCounter, the same counter the wrapped
     * method reads, but it writes callIndex first.
     */
    static String getInlineAdPlacementId$bridge(InlineAdView inlineAdView) {
        int step = callCounter + 101;
        callIndex = step % 128;
        String placementId = getInlineAdPlacementId(inlineAdView);
        if (step % 2 == 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return placementId;
    }

    /**
     * Reads the demand source from the CreativeInfo. Both counter steps read callCounter, which
     * neither step changes.
     */
    private static String getDemandSource(CreativeInfo creativeInfo) {
        int step = callCounter + 91;
        callIndex = step % 128;
        String demandSource = creativeInfo.getDemandSource();
        step = callCounter + 23;
        callIndex = step % 128;
        return demandSource;
    }

    /**
     * Returns AdContent.getContent() unchanged; a null argument throws NullPointerException.
     */
    private static String readContent(AdContent adContent) {
        int step = callCounter + 109;
        callIndex = step % 128;
        String content = adContent.getContent();
        step = callCounter + 79;
        callIndex = step % 128;
        if (step % 2 == 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return content;
    }

    /**
     * Wraps getContentMetadata and returns the raw Map, typed without generics at this level.
     */
    static Map getContentMetadata$bridge(AdContent adContent) {
        int step = callIndex + 15;
        callCounter = step % 128;
        Map<String, Object> metadata = getContentMetadata(adContent);
        step = callIndex + 41;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 23 / 0;
        }
        return metadata;
    }

    /**
     * Installs the given listener on the VAST controller through setListener. Whether an earlier
     * listener is replaced or kept depends on VASTController, not on this code.
     */
    private static void attachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int step = callCounter + 47;
        callIndex = step % 128;
        // The parity is captured before setListener runs and is tested only after it.
        boolean even = step % 2 == 0;
        vASTController.setListener(vASTControllerListener);
        if (even) {
            ((YahooAdRegistry) null).superHashCode();
        }
        step = callIndex + 47;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
    }

    /**
     * Entry point for the two-argument Descriptor. It computes its own parity flag before calling
     * attachListener, which changes both counters in between.
     */
    static void attachListener$bridge(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int step = callCounter + 39;
        callIndex = step % 128;
        boolean even = step % 2 == 0;
        attachListener(vASTController, vASTControllerListener);
        if (even) {
            int trap = ((Object[]) null).length;
        }
        step = callIndex + 55;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
    }

    /**
     * Forwards to getWebAdContent and has no parity test of its own; it only advances the
     * counters.
     */
    static AdContent getWebAdContent$bridge(InterstitialWebAdapter interstitialWebAdapter) {
        int step = callIndex + 71;
        callCounter = step % 128;
        AdContent content = getWebAdContent(interstitialWebAdapter);
        step = callIndex + 113;
        callCounter = step % 128;
        return content;
    }

    /**
     * Wraps getInlineAdSession and returns the session as received.
     */
    static AdSession getInlineAdSession$bridge(InlineAdView inlineAdView) {
        int step = callIndex + 83;
        callCounter = step % 128;
        AdSession session = getInlineAdSession(inlineAdView);
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return session;
    }

    /**
     * Forwards the VAST adapter to getVastAdContent and returns its AdContent.
     */
    static AdContent getVastAdContent$bridge(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = callCounter + 119;
        callIndex = step % 128;
        AdContent content = getVastAdContent(interstitialVASTAdapter);
        step = callIndex + 109;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return content;
    }

    /**
     * Calls getAdContent on the web adapter; a null adapter throws NullPointerException.
     */
    private static AdContent getWebAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int step = callIndex + 15;
        callCounter = step % 128;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        step = callIndex + 13;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 89 / 0;
        }
        return adContent;
    }

    /**
     * Returns the placement id of the inline view, read directly from
     * InlineAdView.getPlacementId().
     */
    private static String getInlineAdPlacementId(InlineAdView inlineAdView) {
        int step = callCounter + 47;
        callIndex = step % 128;
        String placementId = inlineAdView.getPlacementId();
        if (step % 2 == 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return placementId;
    }

    /**
     * Calls YASAds.getSDKInfo(), the same static getter that getSdkVersion uses for the version
     * field.
     */
    private static SDKInfo getSdkInfo() {
        int step = callCounter + 21;
        callIndex = step % 128;
        SDKInfo sDKInfo = YASAds.getSDKInfo();
        step = callCounter + 59;
        callIndex = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return sDKInfo;
    }

    /**
     * Returns the AdContent metadata as given. The raw Map is assigned to Map<String, Object>
     * through an unchecked conversion, so key and value types are not checked here.
     */
    private static Map<String, Object> getContentMetadata(AdContent adContent) {
        int step = callCounter + 87;
        callIndex = step % 128;
        Map metadata = adContent.getMetadata();
        step = callCounter + 91;
        callIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 61 / 0;
        }
        return metadata;
    }

    /**
     * Reads the interstitial ad's session with no parity test; only the counters change.
     */
    private static AdSession getInterstitialAdSession(InterstitialAd interstitialAd) {
        int step = callCounter + 73;
        callIndex = step % 128;
        AdSession adSession = interstitialAd.getAdSession();
        step = callCounter + 125;
        callIndex = step % 128;
        return adSession;
    }

    /**
     * Returns the AdSession of the inline view; a null view throws NullPointerException.
     */
    private static AdSession getInlineAdSession(InlineAdView inlineAdView) {
        int step = callCounter + 61;
        callIndex = step % 128;
        AdSession adSession = inlineAdView.getAdSession();
        if (step % 2 == 0) {
            int trap = 57 / 0;
        }
        return adSession;
    }

    /**
     * Reads the placement's CreativeInfo, the object the creative-id and demand-source methods
     * take as input.
     */
    private static CreativeInfo getPlacementCreativeInfo(YASPlacement yASPlacement) {
        int step = callIndex + 123;
        callCounter = step % 128;
        CreativeInfo creativeInfo = yASPlacement.getCreativeInfo();
        if (step % 2 != 0) {
            ((YahooAdRegistry) null).superHashCode();
        }
        return creativeInfo;
    }

    /**
     * Returns CreativeInfo.getCreativeId() unchanged. Both counter steps read callCounter.
     */
    private static String getCreativeId(CreativeInfo creativeInfo) {
        int step = callCounter + 43;
        callIndex = step % 128;
        String creativeId = creativeInfo.getCreativeId();
        step = callCounter + 69;
        callIndex = step % 128;
        return creativeId;
    }

    // Decodes a string of the given length from the shared character table.
    private static String decode(char key, int length, int offset) {
        // All decode calls use CharDecoderState.index as their loop counter. The lock keeps
        // concurrent callers from advancing each other's position.
        synchronized (CharDecoderState.lock) {
            // The output length is the requested length, clamped to the characters left after
            // offset and to at least zero. With a 10-character table, offset 7 and length 5 give 3
            // characters, while offset 12 gives an empty string. A negative offset is not clamped,
            // so the first table read goes out of bounds.
            char[] cArr = new char[Math.max(0, Math.min(length, decodeTable.length - offset))];
            // The index is reset here because the field outlives each call and holds the previous
            // caller's final value.
            CharDecoderState.index = 0;
            while (CharDecoderState.index < cArr.length) {
                // Character i is table[offset + i] XOR (i * decodeKey) XOR key, computed as a long
                // and then cut to its low 16 bits by the char cast. At i = 0 the multiplier term
                // is zero, so the first character depends only on the table entry and key.
                cArr[CharDecoderState.index] = (char) ((int) (((long) (decodeTable[CharDecoderState.index + offset] ^ (((long) CharDecoderState.index) * decodeKey))) ^ ((long) key)));
                CharDecoderState.index++;
            }
            // The String is built while the lock is still held, so the array is never visible to
            // another caller.
            return new String(cArr);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to the type parameter
     * is unchecked and erased, so the compiler accepts it and the JVM throws the original object.
     * The RuntimeException return type never produces a value; it lets callers write throw
     * rethrow(t) so the compiler treats the statement as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from AdComponent's chain; this class declares no hashCode
     * override of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Runs once at class load, before getHandlers or resolveClass can decode anything. The
        // bytes are read as ISO-8859-1, one byte per value 0 to 255. The ByteBuffer view reads
        // them as big-endian pairs, so every two bytes form one table character and an odd
        // trailing byte is dropped.
        try {
            CharBuffer chars = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // The table holds at most 1004 characters, even if the buffer has more.
            char[] cArr = new char[Math.min(1004, chars.remaining())];
            chars.get(cArr, 0, cArr.length);
            decodeTable = cArr;
            // decodeKey is set only after the table is in place. If reading the bytes fails, the
            // key stays at its default.
            decodeKey = 6390102874238127966L;
        } catch (Throwable thrown) {
            // Failures leave through rethrow, including the checked UnsupportedEncodingException
            // that getBytes(String) declares. Class initialization then fails, and later uses of
            // the class raise NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * The string is passed unchanged to AdComponent; this class adds no per-instance state.
     */
    public YahooAdRegistry(String str) {
        super(str);
    }
}
