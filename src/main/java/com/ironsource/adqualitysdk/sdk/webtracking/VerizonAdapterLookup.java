/*
 * Exposes a fixed set of reads and one write on Verizon ads SDK objects, plus a name-to-class
 * lookup, to the surrounding AdComponent machinery. getHandlers builds a map from decoded names to
 * Descriptor callbacks. Each callback takes its positional arguments from a List, casts them, and
 * forwards them to one private static helper that makes a single SDK call. resolveClass maps a
 * decoded class name to an SDK Class in two steps: a switch on hashCode, confirmed by equals,
 * picks an index, and a second switch turns that index into a class. Every name comes from
 * decodeString, which reads a static table filled by the static initializer, so that initializer
 * must finish before any handler or lookup runs. Most methods also read and rewrite two shared
 * static counters.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance fields of its own, so all behaviour beyond the constructor lives in static
 * helpers and in the callbacks that getHandlers creates.
 */
public final class VerizonAdapterLookup extends AdComponent {
	/**
	 * Per-position multiplier that decodeString mixes into each character; it is assigned once in
	 * the static initializer and only read after that.
	 */
	private static long xorKey;
	/**
	 * Source characters for every name decoded by this class; the static initializer fills it once
	 * and later code only reads it.
	 */
	private static char[] stringTable;
	/**
	 * Shared counter that many methods rewrite as (other counter + fixed step) % 128; since both
	 * counters start nonnegative and only positive steps are added, it stays in 0..127. Reads and
	 * writes are not synchronized.
	 */
	private static int stepIndex;
	/**
	 * Second shared counter, starting at 1 while stepIndex starts at 0; for example, a first call
	 * to getSiteId stores (1 + 5) % 128 = 6 into stepIndex.
	 */
	private static int stepCounter = 1;
	/**
	 * Generic rethrow: the cast to T is erased at run time, so any Throwable, checked or not,
	 * leaves without a throws clause; the RuntimeException return type only lets callers write
	 * throw rethrow(e), so the compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
    {
        throw (T) thrown;
    }
	// Decodes a slice of the string table with the given key
	private static String decodeString (char key, int length, int offset)
    {
        // CharDecoderState.index is a static loop variable shared by every caller, so the whole
        // decode runs under this lock to keep two threads from advancing the same index.
        synchronized (CharDecoderState.lock)
        {
            // The output length is clamped to what remains of the table past offset, and to zero
            // when offset lies beyond the end; with a 1001-char table, length 12 at offset 995
            // yields 6 chars, and offset 1005 yields an empty string.
            char[] charArray = new char[Math.max(0, Math.min(length, stringTable.length - offset))];
            for(CharDecoderState.index = 0;
                        CharDecoderState.index < charArray.length;
            	CharDecoderState.index++) {
                        // Output char i is table[offset + i] XOR (i * xorKey) XOR key, computed in
                        // long arithmetic and narrowed to 16 bits by the char cast, so only the
                        // low bits of the product matter; key is the same for every position in
                        // one call.
                        charArray[CharDecoderState.index] = (char) (stringTable[offset + CharDecoderState.index] ^ CharDecoderState.index * xorKey ^ key);
            }
            return new String(charArray);
        }
    }

	static {
		// The try block is needed because String.getBytes(String) declares the checked
		// UnsupportedEncodingException; the catch hands any failure on through rethrow, so it
		// surfaces from class initialization as an ExceptionInInitializerError or as the Error
		// itself.
		try
		{
		    String DECODER = "";
			// ISO-8859-1 encodes each char from 0 to 255 as a single byte of the same value, so
			// the literal's characters come back as raw bytes.
			byte[] bytes = DECODER.getBytes("ISO-8859-1");
			// Two bytes make one char, so an odd trailing byte is dropped and the table is capped
			// at 1001 chars; for example, 10 bytes give 5 chars and 3000 bytes give 1001.
			char[] charArray = new char[Math.min(1001, bytes.length / 2)];
			// ByteBuffer is big-endian by default, so the byte pair 0x12, 0x34 becomes the char
			// 0x1234.
			ByteBuffer.wrap(bytes).asCharBuffer().get(charArray, 0, charArray.length);
			// The table is assigned before xorKey, but decodeString only runs after class
			// initialization, so both fields are set by the time it reads them.
			stringTable = charArray;
			xorKey = -847341914810480475L;
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

    /**
     * Passes integrationType to AdComponent unchanged; this class keeps no per-instance data, and
     * its handlers and lookup depend only on static state.
     */
    public VerizonAdapterLookup(String integrationType) {
        super(integrationType);
    }

    /**
     * Registers the listener on the controller and returns nothing; the matching handler in
     * getHandlers returns null after calling it. Calling this with a null controller throws
     * NullPointerException.
     */
    private static void setControllerListener(final VASTController controller, final VASTController.VASTControllerListener listener) {
        int n = VerizonAdapterLookup.stepCounter + 9;
        VerizonAdapterLookup.stepIndex = n % 128;
        final boolean b = n % 2 != 0;
        controller.setListener(listener);
        final int stepCounter = VerizonAdapterLookup.stepCounter + 57;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        if (stepCounter % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the map that AdContent.getMetadata gives back, without copying it here, so callers
     * see the SDK's own map object. Before that, it sets stepCounter to (stepIndex + 49) % 128.
     */
    private static Map<String, Object> getMetadata(final AdContent adContent) {
        final int stepIndex = VerizonAdapterLookup.stepIndex + 49;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        final boolean b = stepIndex % 2 == 0;
        final Map<String, Object> metadata = adContent.getMetadata();
        if (b) {
            final int n = 40 / 0;
        }
        return metadata;
    }

    /**
     * Returns AdContent.getContent unchanged. Both counter updates start from the same stepIndex,
     * so only the second one survives: with stepIndex 126, stepCounter ends at (126 + 3) % 128 =
     * 1.
     */
    private static String getContent(final AdContent adContent) {
        int stepCounter = VerizonAdapterLookup.stepIndex + 43;
        VerizonAdapterLookup.stepCounter = stepCounter % 128;
        final int n = stepCounter % 2;
        final String content = adContent.getContent();
        stepCounter = VerizonAdapterLookup.stepIndex + 3;
        VerizonAdapterLookup.stepCounter = stepCounter % 128;
        final int n2 = stepCounter % 2;
        return content;
    }

    /**
     * Reads the session attached to an interstitial ad; it sets stepIndex to (stepCounter + 111) %
     * 128 before the SDK call.
     */
    private static AdSession getAdSession(final InterstitialAd interstitialAd) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 111;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final AdSession adSession = interstitialAd.getAdSession();
        if (b) {
            final int n2 = 4 / 0;
        }
        return adSession;
    }

    /**
     * Returns the placement's CreativeInfo, the object type that the creative-id and demand-source
     * helpers take as input.
     */
    private static CreativeInfo getCreativeInfo(final VASPlacement vasPlacement) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 109;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final CreativeInfo creativeInfo = vasPlacement.getCreativeInfo();
        if (b) {
            ((VerizonAdapterLookup) null).superHashCode();
        }
        return creativeInfo;
    }

    /**
     * Reads the creative id from a CreativeInfo. The counters are updated in sequence: stepIndex
     * becomes (stepCounter + 37) % 128, then stepCounter becomes that new stepIndex + 95, mod 128.
     * For example, stepCounter 0 gives stepIndex 37, then stepCounter 4.
     */
    private static String getCreativeId(final CreativeInfo creativeInfo) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 37;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final String creativeId = creativeInfo.getCreativeId();
        if (b) {
            final int length = ((Object[]) null).length;
        }
        final int n2 = VerizonAdapterLookup.stepIndex + 95;
        VerizonAdapterLookup.stepCounter = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    /**
     * Reads the demand source from a CreativeInfo. Both counter writes go to stepCounter from the
     * same stepIndex, so the final value is (stepIndex + 15) % 128.
     */
    private static String getDemandSource(final CreativeInfo creativeInfo) {
        final int stepIndex = VerizonAdapterLookup.stepIndex + 121;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        final boolean b = stepIndex % 2 == 0;
        final String demandSource = creativeInfo.getDemandSource();
        if (b) {
            final int length = ((Object[]) null).length;
        }
        final int n2 = VerizonAdapterLookup.stepIndex + 15;
        VerizonAdapterLookup.stepCounter = n2 % 128;
        if (n2 % 2 == 0) {
            final int n3 = 60 / 0;
        }
        return demandSource;
    }

    /**
     * Reads the placement id of an inline ad view; it sets stepIndex to (stepCounter + 65) % 128
     * first.
     */
    private static String getInlinePlacementId(final InlineAdView inlineAdView) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 65;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final String placementId = inlineAdView.getPlacementId();
        if (b) {
            final int n = 46 / 0;
        }
        return placementId;
    }

    /**
     * Reads the inline view's AdSession. The chained updates leave stepCounter = (stepIndex + 67)
     * % 128 and then stepIndex = (stepCounter + 43) % 128; starting from stepIndex 20, this gives
     * stepCounter 87, then stepIndex 2.
     */
    private static AdSession getInlineAdSession(final InlineAdView inlineAdView) {
        final int stepIndex = VerizonAdapterLookup.stepIndex + 67;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        final int n = stepIndex % 2;
        final AdSession adSession = inlineAdView.getAdSession();
        final int stepCounter = VerizonAdapterLookup.stepCounter + 43;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final int n2 = stepCounter % 2;
        return adSession;
    }

    /**
     * The interstitial counterpart of getInlinePlacementId; it reads the id from an InterstitialAd
     * rather than an InlineAdView.
     */
    private static String getPlacementId(final InterstitialAd interstitialAd) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 99;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final String placementId = interstitialAd.getPlacementId();
        if (b) {
            ((VerizonAdapterLookup) null).superHashCode();
        }
        return placementId;
    }

    /**
     * Returns the AdContent held by a VAST interstitial adapter; the result is the argument type
     * that getContent and getMetadata accept.
     */
    private static AdContent getVastAdContent(final InterstitialVASTAdapter interstitialVASTAdapter) {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 57;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final boolean b = stepCounter % 2 != 0;
        final AdContent adContent = interstitialVASTAdapter.getAdContent();
        if (b) {
            final int length = ((Object[]) null).length;
        }
        return adContent;
    }

    /**
     * Returns the AdContent held by a web interstitial adapter. Only the later stepCounter write
     * survives, so stepCounter ends at (stepIndex + 77) % 128.
     */
    private static AdContent getWebAdContent(final InterstitialWebAdapter interstitialWebAdapter) {
        final int stepIndex = VerizonAdapterLookup.stepIndex + 71;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        final int n = stepIndex % 2;
        final AdContent adContent = interstitialWebAdapter.getAdContent();
        final int stepCounter2 = VerizonAdapterLookup.stepIndex + 77;
        VerizonAdapterLookup.stepCounter = stepCounter2 % 128;
        final int n2 = stepCounter2 % 2;
        return adContent;
    }

    @Override
    public final String getSdkVersion() {
        final int stepIndex = VerizonAdapterLookup.stepIndex + 121;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        final int n0 = stepIndex % 2;
        final String version;
        try {
            // Reads a static field of the SDK's BuildConfig class through the shared
            // ReflectionRegistry utilities, using a decoded, interned field name, and keeps the
            // value exactly as returned.
            version = ReflectionRegistry.getInstance().getUtils().getStaticValue(BuildConfig.class, decodeString((char) (Color.alpha(0) + 22371), 12 - Color.red(0), TextUtils.indexOf("", "", 0, 0)).intern());
        }
        catch (Throwable t) {
            // Any Throwable from the registry, the reflection or the decoding ends here as null,
            // so callers must accept null in place of a version string.
            return null;
        }
        final int n = VerizonAdapterLookup.stepCounter + 105;
        VerizonAdapterLookup.stepIndex = n % 128;
        final boolean b = n % 2 != 0;
        if (b) {
            final int length = ((Object[]) null).length;
        }
        return version;
    }

    /**
     * Calls the static VASAds.getSiteId, so this helper needs no SDK object argument. That is why
     * its handler ignores the argument list.
     */
    private static String getSiteId() {
        final int stepCounter = VerizonAdapterLookup.stepCounter + 5;
        VerizonAdapterLookup.stepIndex = stepCounter % 128;
        final int n = (stepCounter % 2 != 0) ? 12 : 45;
        final String siteId = VASAds.getSiteId();
        if (n != 45) {
            final int length = ((Object[]) null).length;
        }
        return siteId;
    }

    @Override
    final Map<String, AdComponent.Descriptor> getHandlers() {
        // A new map is built on every call, so each caller gets its own instance. If two decoded
        // keys were equal, HashMap.put would keep only the later Descriptor.
        final HashMap<String, AdComponent.Descriptor> hashMap = new HashMap<String, AdComponent.Descriptor>();
        // Ignores both the argument list and the context, and returns the SDK-wide site id.
        hashMap.put(decodeString((char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 9 - View.MeasureSpec.getMode(0), 756 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 29;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final boolean b = stepCounter % 2 == 0;
                final String siteId = getSiteId();
                if (b) {
                    final int n = 83 / 0;
                }
                return siteId;
            }
        });
        // Expects an InterstitialAd at index 0. Any other type there fails with
        // ClassCastException, and an empty list fails with IndexOutOfBoundsException, following
        // the List.get contract.
        hashMap.put(decodeString((char)(39529 + View.MeasureSpec.getSize(0)), 27 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (KeyEvent.getMaxKeyCode() >> 16) + 765).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepCounter + 85;
                VerizonAdapterLookup.stepIndex = stepCounter % 128;
                final int n = stepCounter % 2;
                final String placementId = getPlacementId((InterstitialAd)list.get(0));
                final int stepCounter2 = VerizonAdapterLookup.stepIndex + 117;
                VerizonAdapterLookup.stepCounter = stepCounter2 % 128;
                final boolean b = stepCounter2 % 2 == 0;
                if (b) {
                    final int length = ((Object[]) null).length;
                }
                return placementId;
            }
        });
        // Takes the same InterstitialAd argument as the placement-id handler, but returns the ad's
        // AdSession instead of a string.
        hashMap.put(decodeString((char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), 24 + (android.os.Process.getThreadPriority(0) + 20 >> 6), 791 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 103;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final boolean b = stepCounter % 2 == 0;
                final AdSession adSession = getAdSession((InterstitialAd)list.get(0));
                if (b) {
                    final int length = ((Object[]) null).length;
                }
                final int n2 = VerizonAdapterLookup.stepCounter + 47;
                VerizonAdapterLookup.stepIndex = n2 % 128;
                final int n3 = n2 % 2;
                return adSession;
            }
        });
        // Expects an InlineAdView at index 0 and returns its placement id string.
        hashMap.put(decodeString((char)(43745 + (ViewConfiguration.getTapTimeout() >> 16)), 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), ImageFormat.getBitsPerPixel(0) + 816).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 79;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final int n = (((stepCounter % 2 != 0) ? 33 : 22) != 22) ? 1 : 0;
                final String placementId = getInlinePlacementId((InlineAdView)list.get(0));
                if (n == 0) {
                    final int length = ((Object[]) null).length;
                }
                final int n3 = VerizonAdapterLookup.stepIndex + 15;
                VerizonAdapterLookup.stepCounter = n3 % 128;
                final int n4 = n3 % 2;
                return placementId;
            }
        });
        // Expects an InlineAdView at index 0 and returns its AdSession, mirroring the interstitial
        // session handler.
        hashMap.put(decodeString((char)(ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 18, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 835).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 93;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final boolean b = stepCounter % 2 == 0;
                final AdSession adSession = getInlineAdSession((InlineAdView)list.get(0));
                if (b) {
                    final int n = 34 / 0;
                }
                final int n2 = VerizonAdapterLookup.stepIndex + 11;
                VerizonAdapterLookup.stepCounter = n2 % 128;
                final int n3 = n2 % 2;
                return adSession;
            }
        });
        // Expects a VASPlacement at index 0. The CreativeInfo it returns is the argument that the
        // creative-id and demand-source handlers take.
        hashMap.put(decodeString((char)(14526 + (android.os.Process.getThreadPriority(0) + 20 >> 6)), 15 - TextUtils.getTrimmedLength(""), TextUtils.getCapsMode("", 0, 0) + 853).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepCounter + 103;
                VerizonAdapterLookup.stepIndex = stepCounter % 128;
                final int n = (stepCounter % 2 != 0) ? 1 : 0;
                final CreativeInfo creativeInfo = getCreativeInfo((VASPlacement)list.get(0));
                if (n != 0) {
                    ((VerizonAdapterLookup) null).superHashCode();
                }
                return creativeInfo;
            }
        });
        // Expects a CreativeInfo at index 0 and returns its creative id; the argument list and
        // context are not otherwise used.
        hashMap.put(decodeString((char)(17128 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 13 + View.resolveSize(0, 0), 867 - ImageFormat.getBitsPerPixel(0)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 35;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final int n = stepCounter % 2;
                final String creativeId = getCreativeId((CreativeInfo)list.get(0));
                final int n3 = VerizonAdapterLookup.stepIndex + 81;
                VerizonAdapterLookup.stepCounter = n3 % 128;
                final int n4 = n3 % 2;
                return creativeId;
            }
        });
        // Expects a CreativeInfo at index 0 and returns its demand source string.
        hashMap.put(decodeString((char)(41841 + Color.argb(0, 0, 0, 0)), 15 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), 881 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 93;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final boolean b = stepCounter % 2 == 0;
                final String demandSource = getDemandSource((CreativeInfo)list.get(0));
                if (b) {
                    final int length = ((Object[]) null).length;
                }
                return demandSource;
            }
        });
        // Expects an InterstitialWebAdapter at index 0 and returns its AdContent, which the
        // content and metadata handlers can then read.
        hashMap.put(decodeString((char)Color.alpha(0), 31 + View.MeasureSpec.makeMeasureSpec(0, 0), 896 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 41;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final int n = stepCounter % 2;
                final AdContent adContent = getWebAdContent((InterstitialWebAdapter)list.get(0));
                final int stepCounter2 = VerizonAdapterLookup.stepIndex + 25;
                VerizonAdapterLookup.stepCounter = stepCounter2 % 128;
                if (stepCounter2 % 2 == 0) {
                    ((VerizonAdapterLookup) null).superHashCode();
                }
                return adContent;
            }
        });
        // The VAST counterpart of the web-adapter handler; it expects an InterstitialVASTAdapter
        // at index 0.
        hashMap.put(decodeString((char)(ViewConfiguration.getPressedStateDuration() >> 16), 29 + ExpandableListView.getPackedPositionChild(0L), 927 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepCounter + 105;
                VerizonAdapterLookup.stepIndex = stepCounter % 128;
                final boolean b = stepCounter % 2 != 0;
                final AdContent adContent = getVastAdContent((InterstitialVASTAdapter)list.get(0));
                if (b) {
                    final int n = 0 / 0;
                }
                return adContent;
            }
        });
        // Expects an AdContent at index 0 and returns its content string.
        hashMap.put(decodeString((char)(25315 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1))), 11 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)), 955 - (android.os.Process.myPid() >> 22)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepCounter + 101;
                VerizonAdapterLookup.stepIndex = stepCounter % 128;
                final int n = (stepCounter % 2 != 0) ? 44 : 22;
                final String content = getContent((AdContent)list.get(0));
                if (n == 44) {
                    final int length = ((Object[]) null).length;
                }
                return content;
            }
        });
        // Expects an AdContent at index 0 and returns the metadata map as getMetadata gives it,
        // not a copy made here.
        hashMap.put(decodeString((char)((SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) - 1), 10 - android.os.Process.getGidForName(""), KeyEvent.keyCodeFromString("") + 965).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepIndex + 49;
                VerizonAdapterLookup.stepCounter = stepCounter % 128;
                final int n = (stepCounter % 2 == 0) ? 14 : 69;
                final Map<String, Object> metadata = getMetadata((AdContent)list.get(0));
                if (n != 69) {
                    final int n2 = 67 / 0;
                }
                return metadata;
            }
        });
        // Needs at least two entries: the VASTController at index 0 and its listener at index 1.
        // It returns null because setting a listener yields no value.
        hashMap.put(decodeString((char)(59219 + View.resolveSize(0, 0)), 25 - TextUtils.indexOf("", "", 0, 0), 975 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(final List<Object> list, final InvokeContext invokeContext) {
                final int stepCounter = VerizonAdapterLookup.stepCounter + 33;
                VerizonAdapterLookup.stepIndex = stepCounter % 128;
                final int n = (stepCounter % 2 != 0) ? 59 : 45;
                setControllerListener((VASTController)list.get(0), (VASTController.VASTControllerListener)list.get(1));
                if (n != 45) {
                    final int length = ((Object[]) null).length;
                }
                return null;
            }
        });
        final int stepIndex = VerizonAdapterLookup.stepIndex + 71;
        VerizonAdapterLookup.stepCounter = stepIndex % 128;
        if (stepIndex % 2 == 0) {
            ((VerizonAdapterLookup) null).superHashCode();
        }
        // Holds one entry per put above, 13 in all, unless two decoded keys happen to be equal.
        return hashMap;
    }

    // Some matching keys take a counter-dependent index; indexes without a class yield null
    @Override
    final Class resolveClass(final String s) {
        // A value of -1 means no name matched. It falls through to the default branch of the
        // second switch, which returns null, as does any hashCode with no case.
        int n = -1;
        // String.hashCode only narrows the choice to one candidate name; equals must then confirm
        // it, because different strings can share a hash code. A null s throws
        // NullPointerException here.
        switch (s.hashCode()) {
            case -1985702360: {
                // A match gives index 2, which the second switch maps to WebViewActivity, the same
                // class as index 3.
                if (s.equals(decodeString((char)(View.resolveSizeAndState(0, 0, 0) + 19759), android.os.Process.getGidForName("") + 16, 58 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    n = 2;
                    break;
                }
                break;
            }
            case -1886126167: {
                if (s.equals(decodeString((char)(View.resolveSize(0, 0) + 45107), 44 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", '0', 0) + 270).intern())) {
                    // Matching here also rewrites stepCounter, so a lookup changes state seen by
                    // later calls. For example, stepIndex 0 gives next 111, which is odd, so the
                    // index is 9 (InlineAdView); stepIndex 1 gives 112, which is even, so the
                    // index is 53, which has no class and returns null.
                    final int next = VerizonAdapterLookup.stepIndex + 111;
                    VerizonAdapterLookup.stepCounter = next % 128;
                    n = (next % 2 == 0) ? 53 : 9;
                    break;
                }
                break;
            }
            case -1770293112: {
                final char key = (char) KeyEvent.getDeadChar(0, 0);
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                final float minVolume = AudioTrack.getMinVolume();
                if (s.equals(decodeString(key, 5 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 500).intern())) {
                    // Index 18 is the only one that maps to VASAds.
                    n = 18;
                    break;
                }
                break;
            }
            case -1695562663: {
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                if (s.equals(decodeString((char)(1679 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), 17 - View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionType(0L) + 632).intern())) {
                    // Index 27 maps to the nested VASActivityConfig type, not to VASActivity
                    // itself.
                    n = 27;
                    break;
                }
                break;
            }
            case -1577933199: {
                if (s.equals(decodeString((char)(KeyEvent.getMaxKeyCode() >> 16), 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 373 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    n = 12;
                    break;
                }
                break;
            }
            case -1275452944: {
                if (s.equals(decodeString((char) View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, 685 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    final int next = VerizonAdapterLookup.stepCounter + 57;
                    VerizonAdapterLookup.stepIndex = next % 128;
                    final int n2 = next % 2;
                    // The counter update here does not affect the result: a match always gives
                    // index 30, which is WebController.
                    n = 30;
                    break;
                }
                break;
            }
            case -1247968508: {
                if (s.equals(decodeString((char)(29431 - TextUtils.getOffsetBefore("", 0)), 44 - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.makeMeasureSpec(0, 0) + 212).intern())) {
                    n = 7;
                    break;
                }
                break;
            }
            case -1093658057: {
                if (s.equals(decodeString((char)(16720 - Gravity.getAbsoluteGravity(0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 11, Color.green(0) + 12).intern())) {
                    // Index 0 and the index 1 chosen at the end of this switch both resolve to
                    // VASActivity.
                    n = 0;
                    break;
                }
                break;
            }
            case -1041559633: {
                if (s.equals(decodeString((char)(60172 - View.MeasureSpec.makeMeasureSpec(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 15, (KeyEvent.getMaxKeyCode() >> 16) + 728).intern())) {
                    n = 33;
                    break;
                }
                break;
            }
            case -934975289: {
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (s.equals(decodeString((char)(9684 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))), 23 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 522).intern())) {
                    n = 20;
                    break;
                }
                break;
            }
            case -832601017: {
                if (s.equals(decodeString((char)(50455 - View.resolveSizeAndState(0, 0, 0)), 54 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", '0') + 74).intern())) {
                    n = 3;
                    break;
                }
                break;
            }
            case -744650788: {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (s.equals(decodeString((char)(1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), (android.os.Process.myPid() >> 22) + 22, 663 - Color.green(0)).intern())) {
                    // For example, stepIndex 0 gives 83, which is odd, so the index is 29
                    // (VASTControllerListener); stepIndex 1 gives 84, which is even, so the index
                    // is 78, which returns null.
                    final int next = VerizonAdapterLookup.stepIndex + 83;
                    VerizonAdapterLookup.stepCounter = next % 128;
                    n = (next % 2 == 0) ? 78 : 29;
                    break;
                }
                break;
            }
            case -716864842: {
                final char key = (char) Color.alpha(0);
                final float length = PointF.length(0.0f, 0.0f);
                if (s.equals(decodeString(key, 9 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), TextUtils.indexOf("", '0') + 561).intern())) {
                    n = 22;
                    break;
                }
                break;
            }
            case -679258090: {
                final char key = (char) View.MeasureSpec.getMode(0);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (s.equals(decodeString(key, (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 36, 386 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    // Both outcomes map to a class: stepCounter 0 gives 43, which is odd, so the
                    // index is 8 (InlineAdView); stepCounter 1 gives 44, which is even, so the
                    // index is 13 (VASAdsWebView).
                    final int next = VerizonAdapterLookup.stepCounter + 43;
                    VerizonAdapterLookup.stepIndex = next % 128;
                    n = (next % 2 != 0) ? 8 : 13;
                    break;
                }
                break;
            }
            case -550936197: {
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (s.equals(decodeString((char)(8753 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    n = 4;
                    break;
                }
                break;
            }
            case -498709917: {
                final char key = (char)(32726 - Color.argb(0, 0, 0, 0));
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                if (s.equals(decodeString(key, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 21, 449 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    n = 16;
                    break;
                }
                break;
            }
            case -127691628: {
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (s.equals(decodeString((char)(packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), 29 - (ViewConfiguration.getWindowTouchSlop() >> 8), -16776745 - Color.rgb(0, 0, 0)).intern())) {
                    n = 17;
                    break;
                }
                break;
            }
            case 19250561: {
                if (s.equals(decodeString((char)(KeyEvent.normalizeMetaState(0) + 55178), 11 - TextUtils.indexOf("", '0', 0, 0), 257 - View.MeasureSpec.getSize(0)).intern())) {
                    // Index 8 also resolves to InlineAdView, so this name and the previous one can
                    // reach the same class.
                    n = 8;
                    break;
                }
                break;
            }
            case 60535239: {
                final char key = (char)(ViewConfiguration.getPressedStateDuration() >> 16);
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final float complexToFloat = TypedValue.complexToFloat(0);
                if (s.equals(decodeString(key, 23 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 587 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern())) {
                    n = 25;
                    break;
                }
                break;
            }
            case 316592339: {
                final char key = (char)(36189 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                final int length = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (s.equals(decodeString(key, length, 569 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))).intern())) {
                    n = 23;
                    break;
                }
                break;
            }
            case 320151695: {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (s.equals(decodeString((char)((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 39509), 14 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), 435 - TextUtils.indexOf("", "")).intern())) {
                    n = 15;
                    break;
                }
                break;
            }
            case 658170611: {
                if (s.equals(decodeString((char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), (android.os.Process.myTid() >> 22) + 15, 544 - android.os.Process.getGidForName("")).intern())) {
                    final int next = VerizonAdapterLookup.stepCounter + 93;
                    VerizonAdapterLookup.stepIndex = next % 128;
                    final int n2 = next % 2;
                    // Index 21 is InlineAdAdapter, the same class that the even branch of a later
                    // case can reach.
                    n = 21;
                    break;
                }
                break;
            }
            case 791823967: {
                if (s.equals(decodeString((char)(View.resolveSizeAndState(0, 0, 0) + 40167), TextUtils.lastIndexOf("", '0', 0, 0) + 22, (ViewConfiguration.getScrollBarSize() >> 8) + 191).intern())) {
                    // For example, stepIndex 0 gives 9, which is odd, so the index is 6
                    // (MRAIDExpandedActivity); stepIndex 1 gives 10, which is even, so the index
                    // is 21 (InlineAdAdapter).
                    final int next = VerizonAdapterLookup.stepIndex + 9;
                    VerizonAdapterLookup.stepCounter = next % 128;
                    n = (next % 2 != 0) ? 6 : 21;
                    break;
                }
                break;
            }
            case 904737560: {
                if (s.equals(decodeString((char)(View.resolveSizeAndState(0, 0, 0) + 38258), 52 - Gravity.getAbsoluteGravity(0, 0), 139 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    n = 5;
                    break;
                }
                break;
            }
            case 1082677956: {
                if (s.equals(decodeString((char)(TextUtils.getOffsetBefore("", 0) + 51701), 21 - TextUtils.getTrimmedLength(""), 697 - (byte)KeyEvent.getModifierMetaStateMask()).intern())) {
                    n = 31;
                    break;
                }
                break;
            }
            case 1229221076: {
                if (s.equals(decodeString((char)(65273 - TextUtils.lastIndexOf("", '0')), ExpandableListView.getPackedPositionType(0L) + 13, 742 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    final int next = VerizonAdapterLookup.stepCounter + 1;
                    VerizonAdapterLookup.stepIndex = next % 128;
                    final int n2 = next % 2;
                    // Index 34 maps to VASTVideoView; the counter write before it does not change
                    // which class is chosen.
                    n = 34;
                    break;
                }
                break;
            }
            case 1327838359: {
                final char key = (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 36732);
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (s.equals(decodeString(key, 23 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 609 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    // For example, stepCounter 0 gives 9, which is odd, so the index is 83 and the
                    // result is null; stepCounter 1 gives 10, which is even, so the index is 26
                    // (InterstitialVASTAdapter).
                    final int next = VerizonAdapterLookup.stepCounter + 9;
                    VerizonAdapterLookup.stepIndex = next % 128;
                    n = (next % 2 != 0) ? 83 : 26;
                    break;
                }
                break;
            }
            case 1379339461: {
                if (s.equals(decodeString((char)(android.os.Process.getGidForName("") + 47991), 41 - TextUtils.lastIndexOf("", '0', 0), 331 - View.getDefaultSize(0, 0)).intern())) {
                    n = 11;
                    break;
                }
                break;
            }
            case 1580628368: {
                final char key = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (s.equals(decodeString(key, (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 17, (ViewConfiguration.getFadingEdgeLength() >> 16) + 506).intern())) {
                    // For example, stepIndex 0 gives 17, which is odd, so the index is 19
                    // (InlineAdListener); stepIndex 1 gives 18, which is even, so the index is 78
                    // and the result is null.
                    final int next = VerizonAdapterLookup.stepIndex + 17;
                    VerizonAdapterLookup.stepCounter = next % 128;
                    n = (next % 2 == 0) ? 78 : 19;
                    break;
                }
                break;
            }
            case 1629516599: {
                if (s.equals(decodeString((char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58998), View.MeasureSpec.getSize(0) + 9, 577 - (byte)KeyEvent.getModifierMetaStateMask()).intern())) {
                    n = 24;
                    break;
                }
                break;
            }
            case 1715070728: {
                final char key = (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (s.equals(decodeString(key, 15 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 648).intern())) {
                    n = 28;
                    break;
                }
                break;
            }
            case 1785823050: {
                if (s.equals(decodeString((char) View.resolveSize(0, 0), 18 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 313).intern())) {
                    n = 10;
                    break;
                }
                break;
            }
            case 1790335218: {
                if (s.equals(decodeString((char)(28740 - KeyEvent.getDeadChar(0, 0)), TextUtils.indexOf("", "", 0, 0) + 9, 719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    n = 32;
                    break;
                }
                break;
            }
            case 1942105373: {
                final char key = (char) KeyEvent.normalizeMetaState(0);
                final float maxVolume = AudioTrack.getMaxVolume();
                if (s.equals(decodeString(key, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 11, 423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    n = 14;
                    break;
                }
                break;
            }
            case 2112693234: {
                final char key = (char)((byte)KeyEvent.getModifierMetaStateMask() + 1);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (s.equals(decodeString(key, 35 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), (android.os.Process.myTid() >> 22) + 23).intern())) {
                    n = 1;
                    break;
                }
                break;
            }
        }
        // Indexes 0 to 13 map to classes in pairs, such as 0 and 1 to VASActivity and 12 and 13 to
        // VASAdsWebView. Indexes 14 to 34 map to one class each, and every other value, including
        // -1, 53, 78 and 83, returns null.
        switch (n) {
            case 0:
            case 1: {
                return VASActivity.class;
            }
            case 2:
            case 3: {
                return WebViewActivity.class;
            }
            case 4:
            case 5: {
                return VASTActivity.class;
            }
            case 6:
            case 7: {
                return MRAIDExpandedActivity.class;
            }
            case 8:
            case 9: {
                return InlineAdView.class;
            }
            case 10:
            case 11: {
                return VASAdsMRAIDWebView.class;
            }
            case 12:
            case 13: {
                return VASAdsWebView.class;
            }
            case 14: {
                // Of all the index branches, only this one also advances stepCounter before
                // returning its class.
                final int stepIndex = VerizonAdapterLookup.stepIndex + 113;
                VerizonAdapterLookup.stepCounter = stepIndex % 128;
                final int n2 = stepIndex % 2;
                return CreativeInfo.class;
            }
            case 15: {
                return InterstitialAd.class;
            }
            case 16: {
                return InterstitialAd.InterstitialAdListener.class;
            }
            case 17: {
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            }
            case 18: {
                return VASAds.class;
            }
            case 19: {
                return InlineAdView.InlineAdListener.class;
            }
            case 20: {
                return InlineAdAdapter.InlineAdAdapterListener.class;
            }
            case 21: {
                return InlineAdAdapter.class;
            }
            case 22: {
                return AdContent.class;
            }
            case 23: {
                return AdSession.class;
            }
            case 24: {
                return DataStore.class;
            }
            case 25: {
                return InterstitialWebAdapter.class;
            }
            case 26: {
                return InterstitialVASTAdapter.class;
            }
            case 27: {
                return VASActivity.VASActivityConfig.class;
            }
            case 28: {
                return VASTController.class;
            }
            case 29: {
                return VASTController.VASTControllerListener.class;
            }
            case 30: {
                return WebController.class;
            }
            case 31: {
                return WebController.WebControllerListener.class;
            }
            case 32: {
                return Waterfall.class;
            }
            case 33: {
                return WaterfallResult.class;
            }
            case 34: {
                return VASTVideoView.class;
            }
            default: {
                return null;
            }
        }
    }

    // Called on a null receiver, so it raises a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
