/*
 * Watches layout changes on views that the shared ViewTracker reports, and on each change scans
 * the current activity (or the changed view's subtree) on a background thread for views of a
 * configured class. Depending on TrackingConfig, each match is either reported for visibility
 * once, in legacy mode, or searched for WebViews. Each WebView whose class name starts with the
 * configured prefix gets a WebViewState session whose callback forwards its events to the
 * BaseTracker report methods. The constructor must run configure before setupHooks, and detach
 * undoes setupHooks. The weak maps record which views are already handled and which carry the
 * shared layout listener.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A tracker holds one TrackingConfig at a time and one layout listener instance shared by every
 * view it watches.
 */
public final class WebViewTracker extends BaseTracker {

	/**
	 * Key used by decodeString, both as the seed passed to CharShuffler.shuffle and as the
	 * per-position XOR multiplier.
	 */
	private static long stringKey = 7346747129423838729L;

	/**
	 * Keyed weakly, so a WebView that is otherwise unreachable drops out of the map along with its
	 * session.
	 */
	private final Map<WebView, WebViewSession> webViewSessions = new WeakHashMap<>();
	/**
	 * Presence of a key means processView has already handled that view; in the shown code the
	 * value is always this tracker.
	 */
	private final Map<View, WebViewTracker> nestedTrackers = new WeakHashMap<>();
	/**
	 * Views carrying layoutListener, kept so detach can remove the listener from each of them.
	 */
	private final Map<View, View.OnLayoutChangeListener> attachedListeners = new WeakHashMap<>();

	/**
	 * Empty defaults until configure replaces it; with a null targetClassName, Class.forName in
	 * trackView throws and the failure is only logged.
	 */
	TrackingConfig config = new TrackingConfig();
	/**
	 * Loaded once, from the first config's targetClassName, on the first trackView call; configure
	 * does not reset it.
	 */
	Class activityClass;

	/**
	 * When null, shouldTrack accepts every view and packageFilters are not consulted.
	 */
	private ViewFilter viewFilter;

	/**
	 * Config and filter are installed before the hooks register, so any callback that reaches
	 * trackView reads the supplied settings.
	 */
	WebViewTracker(JSONObject configJson, ViewFilter filter) {
		configure(configJson, filter);
		setupHooks();
	}

	/**
	 * One instance for all views, so removeOnLayoutChangeListener can find it by reference.
	 */
	private View.OnLayoutChangeListener layoutListener;
	private ViewListener viewHook;

	/**
	 * Gives no description (null) for any target.
	 */
	@Override
	protected final String describeTarget(Object target) {
		return noDescription();
	}

	/**
	 * Replaces the whole config rather than merging, and the filter may be null.
	 */
	final void configure(JSONObject globalConfig, ViewFilter filter) {
		this.config = new TrackingConfig(globalConfig);
		this.viewFilter = filter;
	}

	/**
	 * Runs one final scan of the whole activity (null view), then stops new attachments by
	 * unregistering the hook before stripping listeners already attached.
	 */
	final void detach() {
		trackView(null);
		ViewTracker.getInstance().removeListener(viewHook);

		// The keys are copied before clear, because the key set is a live view of the map and
		// would be empty afterwards.
		Set<View> views = new HashSet<>(attachedListeners.keySet());
		attachedListeners.clear();

		for (View view : views) {
			view.removeOnLayoutChangeListener(layoutListener);
		}
	}

	private void setupHooks() {
		layoutListener = new View.OnLayoutChangeListener() {
			// Mixed into every character by decodeXor alongside the per-index key product.
			private static long layoutKey = 5960037902701384858L;

			// Decodes an obfuscated string constant.
			private static String decodeXor(String s, int key) {
				// Character i of the input is XORed with key * i and with layoutKey, using the
				// shared XorCipherState fields under their lock. A null input fails with a
				// NullPointerException at chars.length.
				char[] chars = s != null ? s.toCharArray() : null;
				synchronized (XorCipherState.lock) {
					XorCipherState.key = key;
					char[] result = new char[chars.length];
					XorCipherState.index = 0;
					while (XorCipherState.index < chars.length) {
						int index = XorCipherState.index;
						result[index] = (char) (int) (chars[index] ^ XorCipherState.key * index ^ layoutKey);
						XorCipherState.index++;
					}
					return new String(result);
				}
			}

			@Override
			public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Any failure in trackView is caught and sent to ErrorReporter, so a tracking
				// error never escapes into the view's layout pass.
				try {
					trackView(v);
				} catch (Throwable t) {
					ErrorReporter.report(decodeXor("",
							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 43).intern(),
							decodeXor("",
							TextUtils.indexOf("", "", 0) + 65407).intern(), t, false);
				}
			}
		};

		// Mirrors the ViewTracker lifecycle: viewAdded attaches the shared listener and records
		// the view, and viewRemoved reverses both steps.
		viewHook = new ViewListener() {
			@Override
			public void viewAdded(View view) {
				view.addOnLayoutChangeListener(layoutListener);
				attachedListeners.put(view, layoutListener);
			}

			@Override
			public void viewRemoved(View view) {
				view.removeOnLayoutChangeListener(layoutListener);
				attachedListeners.remove(view);
			}
		};

		// Registers with the singleton; detach removes this same viewHook instance.
		ViewTracker.getInstance().addListener(viewHook);
	}

	/**
	 * Backs describeTarget.
	 */
	private static String noDescription() {
		return null;
	}

	/**
	 * Reused result buffer and also the lock object, so background scans run one at a time and
	 * none clears the list while another is iterating it.
	 */
	final List<View> pendingViews = new ArrayList<>();

	public final void trackView(final View view) {
		try {
			// A ClassNotFoundException or NullPointerException here is caught below and logged
			// with the configured class name.
			if (activityClass == null) {
				activityClass = Class.forName(config.targetClassName);
			}

			// Checked on the calling thread; with no current activity nothing is posted.
			final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
			if (activity == null) {
				return;
			}

			// Skips the scan when the view belongs to an activity whose class name appears in
			// excludedClassNames, compared as exact full names.
			if (!config.excludedClassNames.isEmpty()) {
				Activity activity1 = ViewCollector.getActivity(view);
				if (activity1 != null) {
					if (config.excludedClassNames.contains(activity1.getClass().getName())) {
						return;
					}
				}
			}

			// Collects the matching views off the calling thread and processes them.
			ThreadPoster.postToBackgroundThread(new Runnable() {
				@Override
				public void run() {
					// Clearing inside the lock means each run starts from an empty list even if an
					// earlier run left results behind.
					synchronized (pendingViews) {
						pendingViews.clear();
						// The class loaded from targetClassName is the view type searched for,
						// within the view's subtree or, for a null view, the whole activity.
						collectViews(activity, view, activityClass, config.includeSubclasses, config.viewTypeIds, config.idNames, pendingViews);
						trackViews(pendingViews);
					}
				}
			});
		} catch (Throwable e) {
			// The message joins decoded fragments with the configured class name and the
			// exception's localized message.
			Logger.error(decodeString("", -MotionEvent.axisFromString("")).intern(),
					decodeString("", -(byte) KeyEvent.getModifierMetaStateMask()).intern() + config.targetClassName
							+ decodeString("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern() + e.getLocalizedMessage());
		}
	}

	/**
	 * Every collected view is processed against the current config, in collection order.
	 */
	private void trackViews(List<View> views) {
		for (int i = 0; i < views.size(); i++) {
			View view = views.get(i);
			processView(view, config);
		}
	}

	/**
	 * With a non-null filter, both checks must pass and the package check runs first, so accept is
	 * skipped on a mismatch; with a null filter the result is always true.
	 */
	private boolean shouldTrack(View view) {
		return viewFilter == null || (matchesPackage(view, config.packageFilters) && viewFilter.accept(view));
	}

	/**
	 * Processes one collected view, keeping nestedTrackers current so later layout passes do not
	 * process the same view twice.
	 */
	private void processView(View view, TrackingConfig localConfig) {
		if (!shouldTrack(view)) {
			return;
		}

		// Legacy mode: the first sighting of a view records it and reports visibility with an
		// empty message and null activity, and later sightings report again only when sendEvents
		// is set.
		if (localConfig.useLegacyMode) {
			WebViewTracker webViewTracker = this.nestedTrackers.get(view);
			if (webViewTracker == null) {
				this.nestedTrackers.put(view, this);
				reportVisibility(new JSONObject(), view, null);
			} else {
				if (localConfig.sendEvents) {
					reportVisibility(new JSONObject(), view, null);
				}
			}
		} else {
			// Otherwise the view's subtree is searched for WebViews using the same id and subclass
			// settings, and the view itself is added when it is a WebView.
			List<WebView> webViews = new ArrayList<>();
			Class klass = WebView.class;
			ViewCollector.collectFromView(view, klass, false, localConfig.includeSubclasses, localConfig.viewTypeIds, localConfig.idNames, webViews);

			if (view instanceof WebView) {
				webViews.add((WebView) view);
			}

			for (WebView webView : webViews) {
				// Only WebViews not yet recorded get a new session.
				if (this.nestedTrackers.get(webView) == null) {
					// Matching is a plain prefix test on the full class name, e.g. prefix
					// "com.example" accepts "com.example.ads.AdWebView".
					if (webView.getClass().getName().startsWith(localConfig.packagePrefix)) {
						WebViewState webViewState = new WebViewState();
						// The session is stored before it is initialized and wired.
						this.webViewSessions.put(webView, webViewState);

						// Stays null when no subclass filter is configured; otherwise the string
						// is split (String.split, so the separator is a regex) into a fixed-size
						// list.
						List<String> subclassFilter = null;
						if (!TextUtils.isEmpty(localConfig.subclassFilter)) {
							subclassFilter = Arrays.asList(localConfig.subclassFilter.split(decodeString("",
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern()));
						}

						// Positional arguments, so this order must match WebViewState.initialize.
						webViewState.initialize(
								localConfig.eventType,
								subclassFilter,
								localConfig.onlyVisible,
								localConfig.allowAll,
								localConfig.hierarchyEnabled,
								localConfig.trackLayout
						);
						webViewState.setCallback(createWebViewCallback());
						webViewState.setWebView(webView);
						// Tag is the hash code in hex, e.g. hashCode 255 gives "ff".
						webViewState.setTag(Integer.toHexString(webView.hashCode()));

						// Recorded only after setup, so a WebView whose class fails the prefix
						// test is checked again on the next scan.
						this.nestedTrackers.put(webView, this);
					}
				}
			}
		}
	}

	/**
	 * Each callback casts its Object arguments back to WebView and Activity and forwards them to
	 * the matching BaseTracker report method; an argument of another type raises
	 * ClassCastException.
	 */
	private TrackerCallback<WebView, Activity> createWebViewCallback() {
		return new EventDispatcher.EventCallback() {
			@Override
			public final void onImpression(JSONObject message, Object webView, Object extra, Object activity) {
				reportImpression(message, (WebView) webView, extra, (Activity) activity);
			}

			@Override
			public final void onVisibility(JSONObject message, Object webView, Object activity) {
				reportVisibility(message, (WebView) webView, (Activity) activity);
			}

			@Override
			public final void onTouch(JSONObject message, Object webView, Object extra, Object activity) {
				reportTouch(message, (WebView) webView, extra, (Activity) activity);
			}

			@Override
			public final void onClick(JSONObject message, Object webView, Object extra, Object activity) {
				reportClick(message, (WebView) webView, extra, (Activity) activity);
			}

			@Override
			public final void onError(JSONObject message, Object webView, Object activity) {
				reportError(message, (WebView) webView, (Activity) activity);
			}

			@Override
			public final void onClose(JSONObject message, Object webView, Object activity) {
				reportClose(message, (WebView) webView, (Activity) activity);
			}

			@Override
			public final void onLoad(JSONObject message, Object webView, Object activity) {
				reportLoad(message, (WebView) webView, (Activity) activity);
			}

			@Override
			public final void onScroll(JSONObject message, Object webView, Object activity) {
				reportScroll(message, (WebView) webView, (Activity) activity);
			}
		};
	}

	/**
	 * Appends matches to views without clearing it; a null parent widens the search from one
	 * subtree to the whole activity.
	 */
	static <E extends View> void collectViews(Activity activity, View parent, Class<E> viewType, boolean includeSubclasses,
											  List<Integer> includeViewIds, List<String> includeIdNames, List<E> views) {
		if (parent != null) {
			ViewCollector.collectFromView(parent, viewType, false, includeSubclasses, includeViewIds, includeIdNames, views);
		} else {
			ViewCollector.collectFromActivity(activity, viewType, includeSubclasses, includeViewIds, includeIdNames, views);
		}
	}

	private static boolean matchesPackage(View view, List<String> packageFilters) {
		// A null or empty filter list accepts every view.
		if (packageFilters == null || packageFilters.isEmpty()) return true;
		String packageName = view.getClass().getPackage().getName();
		for (String filter : packageFilters) {
			// Each filter is cut to at most three segments before the prefix test, and filters
			// that come back empty are skipped.
			String prefix = truncateList(filter);
			if (!TextUtils.isEmpty(prefix) && packageName.startsWith(prefix)) return true;
		}

		return false;
	}

	// Keeps at most the first three segments of the given name.
	private static String truncateList(String raw) {
		// Null or empty input yields null, which matchesPackage skips. Input with three or fewer
		// segments is returned unchanged, and longer input is rejoined from its first three
		// segments, e.g. five segments become three.
		if (TextUtils.isEmpty(raw)) return null;
		List<String> items = Arrays.asList(raw.split(decodeString("",
				-TextUtils.lastIndexOf("", '0')).intern()));
		if (items.size() <= 3) return raw;
		return TextUtils.join(decodeString("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
				items.subList(0, 3));
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String s, int length) {
		// CharShuffler.shuffle builds a buffer whose first four characters act as a key. Each
		// later character i is XORed with key character i % 4 and with (i - 4) * stringKey, and
		// those four key characters are left out of the returned string.
		char[] chars = s != null ? s.toCharArray() : null;
		synchronized (KeyedCipherState.lock) {
			char[] result = CharShuffler.shuffle(stringKey, chars, length);
			KeyedCipherState.index = 4;
			while (KeyedCipherState.index < result.length) {
				KeyedCipherState.offset = KeyedCipherState.index - 4;
				int index = KeyedCipherState.index;
				result[index] = (char) (int) (result[index] ^ result[index % 4] ^ KeyedCipherState.offset * stringKey);
				KeyedCipherState.index++;
			}
			return new String(result, 4, result.length - 4);
		}
	}

	/**
	 * Settings parsed from JSON; the outer tracker reads its fields directly, and list fields are
	 * never null because each list setter ignores null.
	 */
	public final class TrackingConfig {

		/**
		 * Static tables and constants read only by decodeDelta and decodeBlock; decodeDelta reads
		 * deltaBytes whenever it is non-null and falls back to deltaShorts otherwise.
		 */
		private static int deltaBase = 90;
		private static int deltaOffset = 104307986;
		private static int deltaStart = -1959206414;
		private static short[] deltaShorts;
		private static char teaKey0 = '\ue9d7';
		private static char teaKey1 = '\u99c0';
		private static char teaKey2 = '\u608c';
		private static char teaKey3 = '\u9742';
		private static byte[] deltaBytes = {};

		private String targetClassName;

		boolean trackSubviews;
		boolean includeSubclasses;
		List<Integer> viewTypeIds = new ArrayList<>();

		private String subclassFilter;
		private String eventType;
		private String packagePrefix;

		private boolean hierarchyEnabled;
		private boolean onlyVisible;
		private boolean trackLayout;
		private boolean allowAll;
		private boolean useLegacyMode;
		private boolean sendEvents;

		private List<String> excludedClassNames = new ArrayList<>();
		List<String> idNames = new ArrayList<>();
		private List<String> packageFilters = new ArrayList<>();

		/**
		 * All flags false, strings null and lists empty.
		 */
		public TrackingConfig() {
		}

		private TrackingConfig setAllowAll(boolean allowAll) {
			this.allowAll = allowAll;
			return this;
		}

		private TrackingConfig setTrackSubviews(boolean trackSubviews) {
			this.trackSubviews = trackSubviews;
			return this;
		}

		private TrackingConfig setTrackLayout(boolean trackLayout) {
			this.trackLayout = trackLayout;
			return this;
		}

		private TrackingConfig setTargetClassName(String targetClassName) {
			this.targetClassName = targetClassName;
			return this;
		}

		private TrackingConfig setHierarchyEnabled(boolean hierarchyEnabled) {
			this.hierarchyEnabled = hierarchyEnabled;
			return this;
		}

		private TrackingConfig setIncludeSubclasses(boolean includeSubclasses) {
			this.includeSubclasses = includeSubclasses;
			return this;
		}

		private TrackingConfig setPackagePrefix(String packagePrefix) {
			this.packagePrefix = packagePrefix;
			return this;
		}

		private TrackingConfig setEventType(String eventType) {
			this.eventType = eventType;
			return this;
		}

		private TrackingConfig setSendEvents(boolean sendEvents) {
			this.sendEvents = sendEvents;
			return this;
		}

		private TrackingConfig setSubclassFilter(String subclassFilter) {
			this.subclassFilter = subclassFilter;
			return this;
		}

		private TrackingConfig setIdNames(List<String> idNames) {
			// A null list keeps the current one, which is the empty default on a new config.
			if (idNames != null) {
				this.idNames = idNames;
			}

			return this;
		}

		private TrackingConfig setUseLegacyMode(boolean useLegacyMode) {
			this.useLegacyMode = useLegacyMode;
			return this;
		}

		private TrackingConfig setOnlyVisible(boolean onlyVisible) {
			this.onlyVisible = onlyVisible;
			return this;
		}

		/**
		 * Each key name is produced by decodeBlock or decodeDelta. Absent string keys read as ""
		 * and absent booleans as false, except onlyVisible and trackSubviews, which default to
		 * true. A null jConfig throws NullPointerException on the first lookup.
		 */
		public TrackingConfig(JSONObject jConfig) {
			this.setTargetClassName(jConfig.optString(decodeBlock("",
					(ViewConfiguration.getScrollBarSize() >> 8) + 15).intern()));
			short s = (short) (118 - TextUtils.lastIndexOf("", '0', 0));
			float scrollFriction = ViewConfiguration.getScrollFriction();
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			this.setPackagePrefix(jConfig.optString(decodeDelta(s, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 78,
					(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1959206510,
					-104307986 - TextUtils.indexOf("", "", 0, 0), (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 57))
					.intern()));
			this.setEventType(jConfig.optString(decodeBlock("",
					9 - MotionEvent.axisFromString("")).intern()));
			this.setHierarchyEnabled(jConfig.optBoolean(decodeBlock("",
					(ViewConfiguration.getLongPressTimeout() >> 16) + 16).intern()));
			float length = PointF.length(0.0F, 0.0F);
			jConfig.optBoolean(decodeBlock("",
					(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18).intern());
			short s1 = (short) (-101 - ImageFormat.getBitsPerPixel(0));
			int i = -81 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			float minVolume = AudioTrack.getMinVolume();
			this.setSubclassFilter(jConfig.optString(decodeDelta(s1, i, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1959206531,
					(ViewConfiguration.getMaximumFlingVelocity() >> 16) - 104307974,
					(byte) ((android.os.Process.myPid() >> 22) + 98)).intern()));
			this.setUseLegacyMode(jConfig.optBoolean(decodeDelta((short) (-110 - View.getDefaultSize(0, 0)), -80 - Color.blue(0),
					TextUtils.getOffsetBefore("", 0) + 1959206519,
					-104307966 - ExpandableListView.getPackedPositionGroup(0L),
					(byte) (-50 - AndroidCharacter.getMirror('0'))).intern()));
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			float maxVolume = AudioTrack.getMaxVolume();
			float scrollFriction1 = ViewConfiguration.getScrollFriction();
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			this.setSendEvents(jConfig.optBoolean(decodeDelta((short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 116),
					-71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
					(scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1959206515,
					-104307957 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
					(byte) (KeyEvent.getDeadChar(0, 0) + 26)).intern()));
			long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
			this.setIncludeSubclasses(jConfig.optBoolean(decodeBlock("",
					10 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern()));
			short s2 = (short) (Color.alpha(0) - 41);
			int i1 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 77;
			int i2 = Color.argb(0, 0, 0, 0) + 1959206531;
			long uptimeMillis = SystemClock.uptimeMillis();
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			// The trailing true is the default used when the key is absent.
			this.setOnlyVisible(jConfig.optBoolean(decodeDelta(s2, i1, i2, -104307939 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
					(byte) (-24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
					.intern(), true));
			this.setTrackLayout(jConfig.optBoolean(decodeDelta((short) (103 - KeyEvent.keyCodeFromString("")),
					-80 - TextUtils.getOffsetAfter("", 0), 1959206530 - TextUtils.lastIndexOf("", '0', 0, 0),
					View.getDefaultSize(0, 0) - 104307928, (byte) (51 - View.MeasureSpec.getSize(0))).intern()));
			this.setAllowAll(jConfig.optBoolean(decodeDelta((short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 59),
					TextUtils.indexOf("", "", 0) - 63, 1959206525 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
					-104307919 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (Color.blue(0) + 42)).intern()));
			// Also defaults to true when absent.
			this.setTrackSubviews(jConfig.optBoolean(decodeBlock("",
					View.MeasureSpec.getMode(0) + 24).intern(), true));
			// Array settings go through JsonListParser; a null result leaves the empty default in
			// place through the null-guarded setters.
			this.setViewTypeIds(JsonListParser.parse(jConfig.optJSONArray(decodeBlock("", Color.alpha(0) + 7)
					.intern())));
			this.setExcludedClassNames(JsonListParser.parse(jConfig.optJSONArray(decodeBlock("",
					18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())));
			this.setIdNames(JsonListParser.parse(jConfig.optJSONArray(decodeBlock("",
					12 - TextUtils.indexOf("", '0', 0)).intern())));
			this.setPackageFilters(JsonListParser.parse(jConfig.optJSONArray(decodeBlock("",
					View.MeasureSpec.getMode(0) + 13).intern())));
		}

		private TrackingConfig setExcludedClassNames(List<String> excludedClassNames) {
			// Null is ignored, so trackView's isEmpty check always has a list.
			if (excludedClassNames != null) {
				this.excludedClassNames = excludedClassNames;
			}

			return this;
		}

		private TrackingConfig setPackageFilters(List<String> packageFilters) {
			// Null keeps the list empty, which makes matchesPackage accept every view.
			if (packageFilters != null) {
				this.packageFilters = packageFilters;
			}

			return this;
		}

		private TrackingConfig setViewTypeIds(List<Integer> viewTypeIds) {
			// Null keeps the empty default list that is passed to ViewCollector.
			if (viewTypeIds != null) {
				this.viewTypeIds = viewTypeIds;
			}

			return this;
		}

		// Decodes an obfuscated string constant encoded in two-char blocks.
		private static String decodeBlock(String s, int length) {
			// Works on two-character blocks, so the input must have even length. Each block runs
			// 16 TEA-style rounds with sum starting at 58224 and dropping by 40503 per round,
			// while char arithmetic wraps at 16 bits. Only the first length characters are
			// returned.
			char[] chars = s != null ? s.toCharArray() : null;
			synchronized (BlockCipherState.lock) {
				char[] result = new char[chars.length];
				BlockCipherState.index = 0;
				char[] block = new char[2];
				while (BlockCipherState.index < chars.length) {
					int index = BlockCipherState.index;
					block[0] = chars[index];
					index++;
					block[1] = chars[index];
					int sum = 58224;
					for (int round = 0; round < 16; round++) {
						block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey0 ^ (block[0] >>> 5) + teaKey2;
						block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey1 ^ (block[1] >>> 5) + teaKey3;
						sum -= 40503;
					}
					int current = BlockCipherState.index;
					result[current] = block[0];
					result[current + 1] = block[1];
					BlockCipherState.index = current + 2;
				}
				return new String(result, 0, length);
			}
		}

		// Decodes an obfuscated string constant stored as deltas in a lookup table.
		private static String decodeDelta(short shift, int lengthSeed, int start, int offset, byte mask) {
			String result;
			synchronized (DeltaCipherState.lock) {
				StringBuilder builder = new StringBuilder();
				// Length is lengthSeed plus deltaBase. Only a sum of exactly -1 reads the length
				// from the table at deltaOffset + offset, and a length of 0 or less gives an empty
				// string.
				int base = deltaBase;
				int length = lengthSeed + base;
				boolean lengthFromTable = length == -1;
				if (lengthFromTable) {
					byte[] bytes = deltaBytes;
					if (bytes != null) {
						length = (byte) (bytes[deltaOffset + offset] + base);
					} else {
						length = (short) (deltaShorts[deltaOffset + offset] + base);
					}
				}
				if (length > 0) {
					// The table is walked backwards from this position, one entry per character
					// after the first.
					DeltaCipherState.position = offset + length - 2 + deltaOffset + (lengthFromTable ? 1 : 0);
					DeltaCipherState.mask = mask;
					// The first character is start + deltaStart. Each later one is the previous
					// character plus ((entry + shift) ^ mask); e.g. with lengthSeed -88 the length
					// is 2, so one table entry is read.
					builder.append(DeltaCipherState.current = (char) (start + deltaStart));
					DeltaCipherState.previous = DeltaCipherState.current;
					DeltaCipherState.count = 1;
					while (DeltaCipherState.count < length) {
						byte[] bytes = deltaBytes;
						if (bytes != null) {
							byte value = bytes[DeltaCipherState.position--];
							DeltaCipherState.current = (char) (DeltaCipherState.previous + ((byte) (value + shift) ^ DeltaCipherState.mask));
						} else {
							short value = deltaShorts[DeltaCipherState.position--];
							DeltaCipherState.current = (char) (DeltaCipherState.previous + ((short) (value + shift) ^ DeltaCipherState.mask));
						}
						builder.append(DeltaCipherState.current);
						DeltaCipherState.previous = DeltaCipherState.current;
						DeltaCipherState.count++;
					}
				}
				result = builder.toString();
			}
			return result;
		}
	}
}
