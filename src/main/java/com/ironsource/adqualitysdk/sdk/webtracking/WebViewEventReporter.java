/*
 * Tracks the WebViews inside an ad view and reports events for them through the base tracker. Each
 * call to reportInternal picks a layout tracker, configures it from the current options, then
 * gathers WebViews from the subclass and from the optional finder and attaches them. The tracker
 * is either one per tracked view or a single shared one, depending on the visibility option. When
 * no WebViews turn up, or layout retry is on, a layout-change listener on the host view calls
 * trackView again later.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewEventReporter<T> extends BaseTracker {
    private WebViewLayoutTracker tracker;
    /**
     * Holds one tracker per tracked view and is read only while visibilityEnabled is set. Its weak
     * keys let an entry go once the view is collected.
     */
    private Map<T, WebViewLayoutTracker> trackerByView = new WeakHashMap();
    /**
     * Keeps at most one listener per host view, held weakly, so that registering a new one can
     * remove the previous one.
     */
    private Map<View, WeakReference<View.OnLayoutChangeListener>> layoutListeners = new WeakHashMap();
    /**
     * Every flag starts false and the label starts null. With these defaults reportInternal uses
     * the single shared tracker and returns right after the first visibility report.
     */
    OptionsBuilder options = new OptionsBuilder();
    private WebViewFinder adSession;

    abstract WebViewLayoutTracker createTracker();

    abstract TrackedViewListener<WebView, T> getTrackerDelegate();

    abstract View getView(T view);

    abstract void collectWebViews(T view, List<WebView> webViews);

    public WebViewEventReporter(WebViewFinder locator) {
        this.adSession = locator;
    }

    final void setAdSession(WebViewFinder locator) {
        this.adSession = locator;
    }

    /**
     * Sends an error event whose source is the active tracker's WebView. The layout listener and
     * the posted main-thread task both call it.
     */
    void trackView(final T view) {
        reportError(new JSONObject(), (this.options.visibilityEnabled ? this.trackerByView.get(view) : this.tracker).getWebView(), view);
    }

    void reportWithLabel(T view, String label) {
        reportInternal(new JSONObject(), view, label);
    }

    final void reportInternal(final JSONObject data, final T view, String label) {
        // Load logging needs both the load flag and a non-empty label.
        boolean shouldLog = this.options.loadEnabled && !TextUtils.isEmpty(this.options.label);
        WebViewLayoutTracker activeTracker = this.options.visibilityEnabled ? this.trackerByView.get(view) : this.tracker;
        if (activeTracker == null) {
            activeTracker = createTracker();
            if (this.options.visibilityEnabled) {
                this.trackerByView.put(view, activeTracker);
            } else {
                this.tracker = activeTracker;
            }
            activeTracker.setDelegate(getTrackerDelegate());
        }
        // Releases and re-initialises on every call, so a reused tracker takes up the current
        // options and label.
        activeTracker.release();
        activeTracker.initialize(this.options.label, this.options.excludedTags, shouldLog, this.options.touchEnabled, this.options.scrollEnabled, this.options.impressionEnabled);
        activeTracker.setTag(label);
        // This is an explicit super call, so it runs BaseTracker's visibility report and not this
        // class's override. The source is null because no WebViews were gathered.
        if (!this.options.changesEnabled) {
            super.reportVisibility(data, null, view);
            return;
        }
        ArrayList<WebView> collected = new ArrayList<>();
        collectWebViews(view, collected);
        // Merges the subclass's WebViews with those the finder returns. When no finder is set, an
        // empty list stands in for its results.
        final List webViews = SdkUtils.mergeLists(collected, this.adSession != null ? this.adSession.findWebViews(view) : new ArrayList());
        if (webViews.isEmpty() || this.options.layoutRetry) {
            View hostView = getView(view);
            if (hostView != null) {
                View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        WebViewEventReporter.this.trackView(view);
                    }
                };
                // put returns the listener stored before for this host view. Removing that one
                // keeps repeated calls from stacking listeners.
                WeakReference<View.OnLayoutChangeListener> previous = this.layoutListeners.put(hostView, new WeakReference<>(listener));
                if (previous != null) {
                    hostView.removeOnLayoutChangeListener(previous.get());
                }
                hostView.addOnLayoutChangeListener(listener);
            }
            if (webViews.isEmpty()) {
                super.reportVisibility(data, null, view);
                return;
            }
        }
        // Without click tracking, the WebViews are attached on the calling thread. With it,
        // trackView, the attaching and the report are all posted to the main handler, so they run
        // later.
        if (!this.options.clickEnabled) {
            trackViews(view, webViews);
            // The first WebView in the merged list becomes the event source.
            super.reportVisibility(data, (WebView) webViews.get(0), view);
            return;
        }
        ThreadPoster.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                WebViewEventReporter.this.trackView(view);
                WebViewEventReporter.this.trackViews(view, webViews);
                WebViewEventReporter.super.reportVisibility(data, (WebView) webViews.get(0), view);
            }
        });
    }

    /**
     * When close tracking is on, the tracker's tag is replaced by the first WebView's hash in hex.
     * For example, a hashCode of 255 gives the tag "ff".
     */
    private void trackViews(T view, List<WebView> views) {
        (this.options.visibilityEnabled ? this.trackerByView.get(view) : this.tracker).addWebViews(views);
        if (this.options.closeEnabled) {
            (this.options.visibilityEnabled ? this.trackerByView.get(view) : this.tracker).setTag(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    @Override
    protected final String getKey(Object view) {
        // The id key comes from whichever tracker the visibility option selects.
        return (this.options.visibilityEnabled ? this.trackerByView.get(view) : this.tracker).getKey(view);
    }

    @Override
    public final void reportVisibility(JSONObject data, Object webView, Object view) {
        super.reportLoad(data, (WebView) webView, (T) view);
    }

    final void setOptions(OptionsBuilder options) {
        this.options = options;
    }

    /**
     * Non-static inner class, so it needs an enclosing reporter instance. Each setter returns
     * this, which allows chaining.
     */
    public class OptionsBuilder {
        private boolean changesEnabled;
        private boolean clickEnabled;
        private boolean closeEnabled;
        private List<String> excludedTags;
        private String label;
        private boolean loadEnabled;
        boolean layoutRetry;
        private boolean scrollEnabled;
        /**
         * Starts as an empty list. setWhitelist ignores null and keeps the current list.
         */
        protected List<String> whitelist = new ArrayList();
        private boolean impressionEnabled;
        private boolean touchEnabled;
        private boolean visibilityEnabled;

        public OptionsBuilder() {
        }

        public final OptionsBuilder setTrackClicks(boolean trackClicks) {
            this.clickEnabled = trackClicks;
            return this;
        }

        public final OptionsBuilder setTrackScroll(boolean trackScroll) {
            this.scrollEnabled = trackScroll;
            return this;
        }

        public final OptionsBuilder setTrackImpressions(boolean trackImpressions) {
            this.impressionEnabled = trackImpressions;
            return this;
        }

        /**
         * Switching this between calls changes where trackers are looked up. Trackers created
         * under the other setting are then not found, and new ones get created.
         */
        public final OptionsBuilder setTrackVisibility(boolean trackVisibility) {
            this.visibilityEnabled = trackVisibility;
            return this;
        }

        public final OptionsBuilder setTrackTouches(boolean trackTouches) {
            this.touchEnabled = trackTouches;
            return this;
        }

        public final OptionsBuilder setRetryOnLayout(boolean retry) {
            this.layoutRetry = retry;
            return this;
        }

        public final OptionsBuilder setTrackClose(boolean trackClose) {
            this.closeEnabled = trackClose;
            return this;
        }

        public final OptionsBuilder setExcludedTags(List<String> excludedTags) {
            this.excludedTags = excludedTags;
            return this;
        }

        public final OptionsBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public final OptionsBuilder setWhitelist(List<String> whitelist) {
            if (whitelist != null) {
                this.whitelist = whitelist;
            }
            return this;
        }

        public final OptionsBuilder setTrackLoad(boolean trackLoad) {
            this.loadEnabled = trackLoad;
            return this;
        }

        public final OptionsBuilder setTrackChanges(boolean trackChanges) {
            this.changesEnabled = trackChanges;
            return this;
        }
    }
}
