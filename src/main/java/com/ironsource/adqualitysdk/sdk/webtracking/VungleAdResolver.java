/*
 * Maps text names to classes and data accessors of the Vungle ads SDK, so that the AdComponent
 * base can reach that SDK's objects by name. resolveClass turns a name into a Vungle class.
 * getHandlers returns named Descriptor callbacks that pull the placement, incentive flag, ad
 * market id, campaign and downloadable URLs out of Vungle model objects passed in argument lists.
 * getSdkVersion and getVersion read a version string from a static final String constant of
 * VungleApiClient, found by reflection. Every name that is compared or used as a key is built at
 * run time by decryptString or decryptStringWithKey, which share static key fields and lock on
 * TableDecodeState and KeyStreamState. Most methods also step the shared static counters opIndexA
 * and opIndexB, each kept below 128 by the modulo.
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

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * cachedValue is the only instance state; every other field is static and shared by all instances.
 */
public final class VungleAdResolver extends AdComponent {
    // Rotating counters; certain parities trigger deliberate faults.
    private static int opIndexB = 1;
    /**
     * Fallback table for decryptString, read in place of byteTable only when byteTable is null;
     * its entries are indexed from keyB plus the third argument.
     */
    private static short[] shortTable;
    /**
     * One of two counters that nearly every method reads and rewrites in turn as (other counter +
     * constant) % 128; it starts at 0 and stays in 0 to 127.
     */
    private static int opIndexA;
    /**
     * Added to decryptString's first argument; the sum, cut to a char, becomes the first character
     * of the output.
     */
    private static int keyA = 1376110464;
    /**
     * Offset added to decryptString's third argument to index the tables, both for a table-stored
     * length and for the start position.
     */
    private static int keyB = -1283375738;
    /**
     * Added to decryptString's last argument to give the output length; a sum of exactly -1 means
     * the length is read from the table instead.
     */
    private static int keyE = 27;
    /**
     * Source of the per-character deltas for decryptString, read backwards from the computed start
     * position; when it has no entries, a table-read length is 0.
     */
    private static byte[] byteTable = {};
    /**
     * XORed into every character that decryptStringWithKey produces, together with keyD and keyF;
     * the long widens the XOR, and the final cast narrows it back to a char.
     */
    private static long seedLong = 0L;
    private static int keyD = 0;
    private static char keyF = '\ufdf0';

    /**
     * Result of the reflective lookup, filled lazily by getSdkVersion; a null result leaves it
     * null, so the lookup runs again on the next call.
     */
    private String cachedValue;

    /**
     * Hands the identifier to AdComponent unchanged; no other setup happens here.
     */
    public VungleAdResolver(String identifier) {
        super(identifier);
    }

    /**
     * Reads the advertisement's downloadable URL map; readDownloadUrls is its only caller, and it
     * is reached through the handler map.
     */
    private static Map<String, String> downloadUrlsOf(Advertisement advertisement) {
        int i = opIndexB + 119;
        opIndexA = i % 128;
        Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
        if (i % 2 != 0) {
            ((VungleAdResolver) null).superHashCode();
        }
        int i2 = opIndexB + 71;
        opIndexA = i2 % 128;
        return downloadableUrls;
    }

    /**
     * Package-level entry used by the ad market id handler in getHandlers; delegates to
     * adMarketIdOf and returns its value unchanged.
     */
    static String readAdMarketId(Advertisement x0) {
        int i = opIndexA + 27;
        opIndexB = i % 128;
        String adMarketIdOf = adMarketIdOf(x0);
        int i2 = opIndexB + 63;
        opIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adMarketIdOf;
    }

    /**
     * Entry used by the first handler: loads the Placement whose id is x1 from repository x0
     * through loadPlacement.
     */
    static Placement readPlacement(Repository x0, String x1) {
        int i = opIndexA + 73;
        opIndexB = i % 128;
        Placement placement = loadPlacement(x0, x1);
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
        return placement;
    }

    /**
     * Entry for the download URL handler; returns the map from downloadUrlsOf as a raw Map.
     */
    static Map readDownloadUrls(Advertisement x0) {
        int i = opIndexA + 117;
        opIndexB = i % 128;
        Map<String, String> downloadUrlsOf = downloadUrlsOf(x0);
        int i2 = opIndexB + 11;
        opIndexA = i2 % 128;
        return downloadUrlsOf;
    }

    /**
     * Scans VungleApiClient for static final String fields and returns the leading segment of the
     * first value that starts with one of two decoded prefixes. It returns null when no value
     * matches or when reading a field throws. Fields are visited in the order getFieldList returns
     * them, so when several match, the first one wins.
     */
    private static String lookupFieldString() {
        Class apiClientClass = getApiClientClass();
        ReflectionRegistry.getInstance().getFieldFinder();
        // The modifier masks 8 and 16 are java.lang.reflect.Modifier.STATIC and FINAL; with the
        // type set to String, the cast in the loop expects only such fields.
        FieldFilter fieldFilter = FieldFinder.builder().setType(String.class).requireModifiers(8).requireModifiers(16).build();
        List<Field> fields = ReflectionRegistry.getInstance().getFieldFinder().getFieldList(apiClientClass, fieldFilter);
        try {
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                int i = opIndexA + 101;
                opIndexB = i % 128;
                // get(null) reads the value without an instance, which works only for static
                // fields. A null value makes startsWith throw, and because the catch sits outside
                // the loop, the whole scan then ends with null.
                String str = (String) ((Field) iterator.next()).get(null);
                float complexToFloat = TypedValue.complexToFloat(0);
                // First prefix test; only when it fails is the second prefix tried, and a value
                // that fails both is skipped with continue.
                if (!str.startsWith(decryptString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1376110378,
                        (short) (android.os.Process.myTid() >> 22), View.getDefaultSize(0, 0) + 1283375739,
                        (byte) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) - 28)
                        .intern())) {
                    int i2 = opIndexB + 83;
                    opIndexA = i2 % 128;
                    int i4 = -1376110378 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short s1 = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i5 = 1283375751 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte b = (byte) (AndroidCharacter.getMirror('0') - 48);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (!str.startsWith(decryptString(i4, s1, i5, b,
                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) - 28).intern())) {
                        continue;
                    }
                }
                // split treats the decoded separator as a regular expression, and index 0 keeps
                // the text before its first match. A value without the separator comes back whole,
                // and a value that begins with the separator gives an empty string.
                return str.split(decryptStringWithKey("\0\0\0\0", (char) (58720 - (ViewConfiguration.getScrollBarSize() >> 8)), "",
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 392323908, "").intern())[0];
            }
        } catch (Exception e) {
            // a failing lookup is treated like no match
        }
        // Reached when the iterator runs out without a match, or after a caught exception.
        int i3 = opIndexB + 117;
        opIndexA = i3 % 128;
        return null;
    }

    @Override
    public final String getSdkVersion() {
        // Lazy cache: the reflective scan runs only while cachedValue is null; once a value is
        // found, this instance keeps it and returns it directly afterwards.
        if (cachedValue == null) {
            int i = opIndexA + 113;
            opIndexB = i % 128;
            String lookupFieldString = lookupFieldString();
            cachedValue = lookupFieldString;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = opIndexB + 27;
            opIndexA = i1 % 128;
        }
        return cachedValue;
    }

    /**
     * Returns the second segment of the cached version string, split on a separately decoded
     * separator, or null when the lookup found nothing. A cached value without that separator
     * gives a one-element array, so index 1 throws ArrayIndexOutOfBoundsException to the caller.
     */
    @Override
    public final String getVersion() {
        int i = opIndexB + 19;
        opIndexA = i % 128;
        String cachedValue2 = getSdkVersion();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (cachedValue2 == null) {
            int i1 = opIndexA + 95;
            opIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // Each argument combines a large constant with a platform call made on zero or empty
        // input; here Gravity.getAbsoluteGravity(0, 0) and Color.alpha(0) give 0, and
        // TextUtils.indexOf("", '0', 0) gives -1, so s1 is 0.
        int i1 = -1376110417 - Gravity.getAbsoluteGravity(0, 0);
        short s1 = (short) (-1 - TextUtils.indexOf("", '0', 0));
        int i2 = 1283375738 - Color.alpha(0);
        byte b = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String secondSegment = cachedValue2.split(decryptString(i1, s1, i2, b,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 29).intern())[1];
        int i3 = opIndexA + 107;
        opIndexB = i3 % 128;
        return secondSegment;
    }

    /**
     * Loads a record from the Vungle Repository by id and unwraps the result with get(); the cast
     * expects the record requested as Placement.class to be a Placement.
     */
    private static Placement loadPlacement(Repository repository, String str) {
        int i = opIndexB + 13;
        opIndexA = i % 128;
        Placement placement = (Placement) repository.load(str, Placement.class).get();
        int i2 = opIndexB + 103;
        opIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            return placement;
        }
        int i3 = 49 / 0;
        return placement;
    }

    /**
     * Entry for the campaign handler; delegates to campaignOf.
     */
    static String readCampaign(Advertisement x0) {
        int i = opIndexA + 19;
        opIndexB = i % 128;
        String campaignOf = campaignOf(x0);
        int i2 = opIndexB + 47;
        opIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            return campaignOf;
        }
        int i3 = 54 / 0;
        return campaignOf;
    }

    /**
     * Entry for the incentive handler; returns whether the placement is incentivized, boxed to
     * Boolean when the Descriptor returns it as Object.
     */
    static boolean readIncentivized(Placement x0) {
        int i = opIndexA + 33;
        opIndexB = i % 128;
        boolean placementIsIncentivized = placementIsIncentivized(x0);
        int i2 = opIndexA + 107;
        opIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return placementIsIncentivized;
    }

    /**
     * Supplies VungleApiClient, the class that lookupFieldString scans, as a class literal rather
     * than by a reflective lookup by name.
     */
    private static Class getApiClientClass() {
        int i = opIndexA;
        int i1 = i + 49;
        opIndexB = i1 % 128;
        Class<VungleApiClient> apiClientClass = VungleApiClient.class;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        i += 103;
        opIndexB = i % 128;
        if (i % 2 != 0) {
            return apiClientClass;
        }
        int length = ((Object[]) null).length;
        return apiClientClass;
    }

    /**
     * Builds a fresh map on every call with five entries. Each is keyed by an interned decoded
     * name and holds a Descriptor that casts positional arguments from the list and calls one
     * static reader. Arguments of the wrong type raise ClassCastException, and a list that is too
     * short raises IndexOutOfBoundsException from list.get. None of the five uses invokeContext.
     * If two decoded keys were equal, the later put would replace the earlier Descriptor.
     */
    @Override
    final Map<String, AdComponent.Descriptor> getHandlers() {
        Map<String, AdComponent.Descriptor> hashMap = new HashMap<>();
        int i = TextUtils.getOffsetBefore("", 0) - 1376110361;
        short s = (short) (ViewConfiguration.getTouchSlop() >> 8);
        int i1 = 1283376065 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Keys are interned, so each equals the canonical String instance for its text.
        hashMap.put(decryptString(i, s, i1, (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                -28 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects the Repository at index 0 and the placement id String at index 1.
                return VungleAdResolver.readPlacement((Repository) list.get(0), (String) list.get(1));
            }
        });
        hashMap.put(decryptString(ExpandableListView.getPackedPositionType(0L) - 1376110359,
                (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                1283376077 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) KeyEvent.getDeadChar(0, 0),
                Color.green(0) - 28).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects a Placement at index 0.
                return VungleAdResolver.readIncentivized((Placement) list.get(0));
            }
        });
        int i2 = -1376110361 - TextUtils.getOffsetBefore("", 0);
        short s1 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decryptString(i2, s1, 1283376092 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                View.MeasureSpec.getMode(0) - 28).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects an Advertisement at index 0 and returns its ad market id.
                return VungleAdResolver.readAdMarketId((Advertisement) list.get(0));
            }
        });
        char c1 = (char) (android.os.Process.myPid() >> 22);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decryptStringWithKey("\0\0\0\0", c1, "",
                94909698 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                "").intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Same argument shape as the ad market id handler, but returns the campaign.
                return VungleAdResolver.readCampaign((Advertisement) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decryptStringWithKey("\0\0\0\0", (char) (5970 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                "",
                531696343 - ImageFormat.getBitsPerPixel(0), "").intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects an Advertisement at index 0 and returns its downloadable URL map.
                return VungleAdResolver.readDownloadUrls((Advertisement) list.get(0));
            }
        });
        int i3 = opIndexA + 119;
        opIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 39 / 0;
        }
        return hashMap;
    }

    /**
     * Keystream decoder. It copies the four-character state (str) and key (str3), folds c into
     * key[0] and i into state[2]. Then, for each position p of the data (str2), it computes next =
     * (key[p % 4] * 32718 + state[(p + 2) % 4]) % 65535, sets state[(p + 3) % 4] to the matching
     * quotient and stores next in key[(p + 3) % 4]. The output char is data[p] XOR next XOR
     * seedLong XOR keyD XOR keyF.
     */
    private static String decryptStringWithKey(String str, char c, String str2, int i, String str3) {
        char[] keyChars = str3 != null ? str3.toCharArray() : null;
        char[] dataChars = str2 != null ? str2.toCharArray() : null;
        char[] stateChars = str != null ? str.toCharArray() : null;
        // The loop position lives in the static KeyStreamState.index, so the lock keeps concurrent
        // callers from advancing each other's position.
        synchronized (KeyStreamState.lock) {
            if (dataChars.length == 0) return "";
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // Folding c into key[0] means the same key text with a different c yields a different
            // stream.
            keyCopy[0] = (char) (c ^ keyCopy[0]);
            stateCopy[2] += (char) i;
            int length = dataChars.length;
            char[] result = new char[length];
            KeyStreamState.index = 0;
            while (true) {
                int position = KeyStreamState.index;
                if (position >= length) {
                    return new String(result);
                }
                int i2 = (position + 2) % 4;
                int i3 = (position + 3) % 4;
                // The largest product is 65535 * 32718 = 2,144,174,130; adding a state char of at
                // most 65535 gives 2,144,239,665, still below Integer.MAX_VALUE (2,147,483,647).
                // The int sum therefore never overflows, and the remainder, 0 to 65534, fits in a
                // char.
                char next = KeyStreamState.lastChar = (char) ((keyCopy[position % 4] * 32718 + stateCopy[i2]) % 65535);
                // Reads key[(p + 3) % 4] before the next line overwrites it, so the quotient uses
                // the old key char; swapping the two lines would change every later character.
                stateCopy[i3] = (char) ((keyCopy[i3] * 32718 + stateCopy[i2]) / 65535);
                keyCopy[i3] = next;
                int i4 = KeyStreamState.index;
                // keyCopy[i3] now holds next; the cast through int to char keeps the low 16 bits
                // of the long XOR.
                result[i4] = (char) (int) (dataChars[i4] ^ keyCopy[i3] ^ seedLong ^ keyD ^ keyF);
                KeyStreamState.index = i4 + 1;
            }
        }
    }

    /**
     * Resolves a name to a Vungle class in two steps. The first switch picks a case by
     * str.hashCode(), confirms the exact text with equals against a decoded name (which rules out
     * hash collisions) and sets an index; the second switch maps that index to a class. Several
     * indices share a class, so two different names can resolve to VungleActivity,
     * VungleWebViewActivity, VungleBanner, VungleBannerView or VungleNativeView. Unknown names
     * return null; a null name throws NullPointerException at hashCode.
     */
    @Override
    final Class resolveClass(String str) {
        int i = opIndexA + 119;
        opIndexB = i % 128;
        int hashCode = str.hashCode();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // -1 marks "no match" and falls to the default branch, which returns null.
        int i0 = -1;
        switch (hashCode) {
            // Worked pattern: a name with this hash gets index 17 only if it also equals the
            // decoded text, and index 17 then maps to MRAIDAdPresenter; a colliding name with
            // different text keeps -1.
            case -2075872274: {
                char c1 = (char) (26349 - TextUtils.lastIndexOf("", '0', 0, 0));
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptStringWithKey("\0\0\0\0", c1, "",
                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "").intern())) {
                    i0 = 17;
                }
                break;
            }
            case -2012803321: {
                int i6 = Color.alpha(0) - 1376110365;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decryptString(i6, (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        View.resolveSizeAndState(0, 0, 0) + 1283376023, (byte) TextUtils.getOffsetAfter("", 0),
                        ExpandableListView.getPackedPositionType(0L) - 28).intern())) {
                    i0 = 32;
                }
                break;
            }
            case -1853707364: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65106), "",
                        View.MeasureSpec.getSize(0), "").intern())) {
                    i0 = 30;
                }
                break;
            }
            case -1850654380: {
                int i6 = -1376110382 - Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short s1 = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int i7 = View.MeasureSpec.getSize(0) + 1283375811;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decryptString(i6, s1, i7,
                        (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        -28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    i0 = 8;
                }
                break;
            }
            case -1836618638: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), "",
                        ViewConfiguration.getFadingEdgeLength() >> 16, "").intern())) {
                    int i6 = opIndexB + 19;
                    opIndexA = i6 % 128;
                    i0 = 26;
                }
                break;
            }
            case -1740904301: {
                int i6 = TextUtils.getTrimmedLength("") - 1376110388;
                short s1 = (short) TextUtils.indexOf("", "");
                int i7 = 1283375846 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decryptString(i6, s1, i7,
                        (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 28).intern())) {
                    i0 = 13;
                }
                break;
            }
            case -1721428911:
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) (13841 - (ViewConfiguration.getLongPressTimeout() >> 16)), "",
                        ViewConfiguration.getScrollBarSize() >> 8, "").intern())) {
                    i0 = 0;
                }
                break;
            case -1057659822:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (TextUtils.indexOf("", '0') + 1), "",
                        -1 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    i0 = 25;
                }
                break;
            case -965507231:
                if (str.equals(decryptString(ExpandableListView.getPackedPositionChild(0L) - 1376110376,
                        (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (android.os.Process.myPid() >> 22) + 1283375954,
                        (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                        -28 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    i0 = 22;
                }
                break;
            case -899612152:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (36421 - View.MeasureSpec.getMode(0)), "",
                        TextUtils.indexOf("", '0', 0) + 1, "").intern())) {
                    i0 = 4;
                }
                break;
            case -828205665: {
                char c1 = (char) TextUtils.indexOf("", "", 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decryptStringWithKey("\0\0\0\0", c1, "",
                        -1575649585 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        "").intern())) {
                    i0 = 23;
                }
                break;
            }
            case -747599243: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "",
                        -1 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    int i6 = opIndexA + 67;
                    opIndexB = i6 % 128;
                    i0 = 11;
                }
                break;
            }
            case -498060603:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) TextUtils.indexOf("", "", 0), "",
                        -782124954 - TextUtils.getOffsetAfter("", 0), "").intern())) {
                    i0 = 6;
                }
                break;
            case -350701718:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (Color.rgb(0, 0, 0) + 16777216), "",
                        android.os.Process.myPid() >> 22, "").intern())) {
                    int i6 = opIndexB + 51;
                    opIndexA = i6 % 128;
                    i0 = 10;
                }
                break;
            case -92732536: {
                int i6 = TextUtils.lastIndexOf("", '0', 0) - 1376110364;
                short s1 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int i7 = TextUtils.indexOf("", '0') + 1283375978;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decryptString(i6, s1, i7,
                        (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        -28 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    i0 = 28;
                }
                break;
            }
            case 156342925:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (TextUtils.indexOf("", '0') + 56186), "",
                        TextUtils.indexOf("", "", 0, 0), "").intern())) {
                    i0 = 31;
                }
                break;
            case 315438882: {
                int i6 = -1376110378 - (ViewConfiguration.getTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short s1 = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 1283376007;
                byte b = (byte) TextUtils.indexOf("", "");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decryptString(i6, s1, i7, b,
                        -29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    i0 = 29;
                }
                break;
            }
            case 332396988:
                if (str.equals(decryptString((ViewConfiguration.getScrollBarSize() >> 8) - 1376110377,
                        (short) (ViewConfiguration.getEdgeSlop() >> 16),
                        1283375931 - (ViewConfiguration.getTapTimeout() >> 16),
                        (byte) KeyEvent.normalizeMetaState(0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) - 28).intern())) {
                    i0 = 20;
                }
                break;
            case 505165239:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (ViewConfiguration.getScrollBarSize() >> 8), "",
                        -1881046557 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                    i0 = 3;
                }
                break;
            case 670892517: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29730), "",
                        1267401504 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern())) {
                    i0 = 5;
                }
                break;
            }
            case 746354589:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15306), "",
                        ViewConfiguration.getLongPressTimeout() >> 16, "").intern())) {
                    i0 = 15;
                }
                break;
            case 798818448:
                if (str.equals(decryptString(-1376110388 - (android.os.Process.myTid() >> 22),
                        (short) (-1 - MotionEvent.axisFromString("")),
                        TextUtils.getOffsetBefore("", 0) + 1283375857,
                        (byte) KeyEvent.getDeadChar(0, 0),
                        -29 - TextUtils.indexOf("", '0')).intern())) {
                    int i6 = opIndexA + 45;
                    opIndexB = i6 % 128;
                    i0 = i6 % 2 == 0 ? 87 : 14;
                }
                break;
            case 1033471823: {
                int i6 = -1376110366 - TextUtils.lastIndexOf("", '0', 0);
                short s1 = (short) (ViewConfiguration.getTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decryptString(i6, s1,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1283375776,
                        (byte) KeyEvent.keyCodeFromString(""),
                        -28 - Color.alpha(0)).intern())) {
                    i0 = 2;
                }
                break;
            }
            case 1110462460:
                if (str.equals(decryptString(-1376110387 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1283375964,
                        (byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        -28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    i0 = 24;
                }
                break;
            case 1205766784: {
                int i6 = -1376110378 - View.MeasureSpec.getMode(0);
                short s1 = (short) KeyEvent.getDeadChar(0, 0);
                int i7 = 1283375762 - View.getDefaultSize(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decryptString(i6, s1, i7,
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 28).intern())) {
                    i0 = 1;
                }
                break;
            }
            case 1208038126:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) (View.resolveSizeAndState(0, 0, 0) + 19302), "",
                        (ViewConfiguration.getPressedStateDuration() >> 16) - 479341129, "").intern())) {
                    int i6 = opIndexB + 103;
                    opIndexA = i6 % 128;
                    i0 = 7;
                }
                break;
            case 1230133745:
                if (str.equals(decryptString(KeyEvent.keyCodeFromString("") - 1376110377, (short) Color.red(0),
                        ExpandableListView.getPackedPositionType(0L) + 1283375940,
                        (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        KeyEvent.keyCodeFromString("") - 28).intern())) {
                    i0 = 21;
                }
                break;
            case 1461477995: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptString(-1376110399 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (short) View.MeasureSpec.getMode(0),
                        KeyEvent.getDeadChar(0, 0) + 1283375899,
                        (byte) TextUtils.getCapsMode("", 0, 0),
                        -28 - View.MeasureSpec.getMode(0)).intern())) {
                    i0 = 19;
                }
                break;
            }
            case 1611471226:
                if (str.equals(decryptStringWithKey("\0\0\0\0", (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 59768), "",
                        KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                    i0 = 16;
                }
                break;
            case 1731532800: {
                int i6 = View.MeasureSpec.getSize(0) - 1376110388;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short s1 = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int i7 = 1283375831 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte b = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decryptString(i6, s1, i7, b,
                        -27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    int i8 = opIndexA + 47;
                    opIndexB = i8 % 128;
                    i0 = 12;
                }
                break;
            }
            case 1766407901: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decryptStringWithKey("\0\0\0\0",
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "",
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "").intern())) {
                    i0 = 27;
                }
                break;
            }
            case 1777696764: {
                int i6 = -1376110384 - TextUtils.indexOf("", "");
                short s1 = (short) ExpandableListView.getPackedPositionType(0L);
                int i7 = Gravity.getAbsoluteGravity(0, 0) + 1283375817;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decryptString(i6, s1, i7,
                        (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        -28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    i0 = 9;
                }
                break;
            }
            case 1861686093:
                if (str.equals(decryptString((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1376110399,
                        (short) Drawable.resolveOpacity(0, 0),
                        1283375866 - ExpandableListView.getPackedPositionGroup(0L),
                        (byte) KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 28).intern())) {
                    i0 = 18;
                }
                break;
            default:
                break;
        }
        // Index-to-class table; every index from 0 to 32 has a class, and any other value returns
        // null.
        switch (i0) {
            case 0:
                return Vungle.class;
            case 1:
            case 2:
                return VungleActivity.class;
            case 3:
            case 4:
                return VungleWebViewActivity.class;
            case 5:
                return Advertisement.class;
            case 6:
                return Placement.class;
            case 7:
                return VungleWebClient.class;
            case 8:
                return Report.class;
            case 9:
                return PlayAdCallback.class;
            case 10:
                return Repository.class;
            case 11:
                return AdContract.class;
            case 12:
                return LocalAdContract.class;
            // Returns LocalAdView after stepping the counters.
            case 13: {
                Class<LocalAdView> localAdViewClass = LocalAdView.class;
                int i6 = opIndexA + 61;
                opIndexB = i6 % 128;
                if (i6 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return localAdViewClass;
            }
            case 14:
                return LocalAdContract.LocalView.class;
            case 15:
                return LocalAdContract.LocalPresenter.class;
            case 16:
                return LocalAdPresenter.class;
            case 17:
                return MRAIDAdPresenter.class;
            case 18:
                return AdContract.AdvertisementPresenter.class;
            case 19:
                return AdvertisementPresentationFactory.class;
            case 20:
                return WebAdContract.WebAdView.class;
            case 21:
                return WebAdContract.WebAdPresenter.class;
            case 22:
                return WebViewAPI.class;
            case 23:
                return MRAIDAdView.class;
            case 24:
                return WebViewAPI.MRAIDDelegate.class;
            case 25:
                return AdContract.AdvertisementPresenter.EventListener.class;
            case 26:
                return AdActivity.class;
            case 27:
            case 28:
                return VungleBanner.class;
            case 29:
            case 30:
                return VungleBannerView.class;
            case 31:
            case 32:
                return VungleNativeView.class;
            default:
                return null;
        }
    }

    /**
     * Reads isIncentivized from the Placement; readIncentivized is its only caller.
     */
    private static boolean placementIsIncentivized(Placement placement) {
        int i = opIndexA + 39;
        opIndexB = i % 128;
        boolean incentivized = placement.isIncentivized();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return incentivized;
    }

    /**
     * Reads getCampaign from the Advertisement; readCampaign is its only caller.
     */
    private static String campaignOf(Advertisement advertisement) {
        int i = opIndexB + 115;
        opIndexA = i % 128;
        String campaign = advertisement.getCampaign();
        if (i % 2 != 0) {
            ((VungleAdResolver) null).superHashCode();
        }
        int i2 = opIndexB + 33;
        opIndexA = i2 % 128;
        return campaign;
    }

    /**
     * Table decoder. The output length is i2 + keyE; when that sum is exactly -1, the length is
     * the table entry at keyB + i1 plus keyE. The first character is (char)(i + keyA). Each later
     * character adds ((table entry + s) XOR b) to the previous one, with entries read backwards
     * from i1 + length - 2 + keyB, plus 1 when the length came from the table. A length of 0 or
     * less yields an empty string. Example: i2 = -28 with keyE = 27 gives -1, the table-length
     * path, while i2 = -26 gives length 1, so only the first character is produced.
     */
    private static String decryptString(int i, short s, int i1, byte b, int i2) {
        String sb;
        // The decoding state sits in static TableDecodeState fields, so the lock serialises all
        // callers.
        synchronized (TableDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int i3 = keyE;
            int i4 = i2 + i3;
            boolean lengthFromTable = i4 == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    // The sum is cast back to byte, so a table-stored length wraps into -128 to
                    // 127; a negative result then produces an empty string.
                    i4 = byteTable.length == 0 ? 0 : (byte) (byteTable[keyB + i1] + i3);
                } else {
                    i4 = (short) (shortTable[keyB + i1] + i3);
                }
            }
            if (i4 > 0) {
                // The position counts down as entries are read, so characters come from the table
                // in reverse order.
                TableDecodeState.position = i1 + i4 - 2 + keyB + (lengthFromTable ? 1 : 0);
                TableDecodeState.keyChar = b;
                sb2.append(TableDecodeState.current = (char) (i + keyA));
                TableDecodeState.previous = TableDecodeState.current;
                TableDecodeState.count = 1;
                while (TableDecodeState.count < i4) {
                    if (byteTable != null) {
                        byte value = byteTable[TableDecodeState.position--];
                        // Characters are delta-coded: each new one is the previous plus (entry +
                        // s) XOR b, cut to 16 bits by the char cast, so a single wrong entry
                        // shifts every later character.
                        TableDecodeState.current = (char) (TableDecodeState.previous + ((byte) (value + s) ^ TableDecodeState.keyChar));
                    } else {
                        short value = shortTable[TableDecodeState.position--];
                        TableDecodeState.current = (char) (TableDecodeState.previous + ((short) (value + s) ^ TableDecodeState.keyChar));
                    }
                    sb2.append(TableDecodeState.current);
                    TableDecodeState.previous = TableDecodeState.current;
                    TableDecodeState.count++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    /**
     * Reads getAdMarketId from the Advertisement; readAdMarketId is its only caller.
     */
    private static String adMarketIdOf(Advertisement advertisement) {
        int i = opIndexA + 29;
        opIndexB = i % 128;
        String adMarketId = advertisement.getAdMarketId();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adMarketId;
    }

    /**
     * Returns the hash code from the superclass implementation for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
