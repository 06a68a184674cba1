/*
 * Keeps track of a set of WebViews, one session object per view, and re-runs bridge injection
 * whenever a tracked view's layout changes. initialize must run first, because it creates the
 * bridge and sets the sendEvents flag that updateWebView checks. addWebView then registers each
 * view, its session and a per-view listener delegate, and release undoes all of that. Load and
 * visibility reports are cast to WebView plus tracker-specific data and passed on to the base
 * tracker. Load reports first get a flag saying whether the view is attached to a window.
 * Visibility reports first have one key removed.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewLayoutTracker<T> extends BaseTracker implements View.OnLayoutChangeListener{


    /**
     * Package-visible so other classes in the package can read it through isTrackingEnabled. It is
     * set only by initialize and is false before that.
     */
    boolean trackingEnabled;

    /**
     * The client is cast to WebView, so a non-WebView client throws ClassCastException here. The
     * cast to T is unchecked and erased, so a wrong extra type fails only where it is used as T.
     */
    @Override
    public final void reportLoad(JSONObject message, Object client, Object extra) {
        prepare(message, (WebView) client, (T) extra);
    }

    @Override
    public final void reportVisibility(JSONObject message, Object client, Object extra) {
        sendEvent(message, (WebView) client, (T) extra);
    }

    /**
     * Keys are held weakly, so a WebView that is no longer strongly reachable elsewhere drops out
     * of tracking without a call to release.
     */
    private Map<WebView, WebViewSession> sessionsByView = new WeakHashMap<>();
    /**
     * Holds one delegate per addWebView call so that release can detach every delegate again.
     */
    private List<SessionListener> listeners = new ArrayList<>();
    private WebViewBridge bridge;
    /**
     * This is the first session added; getWebView and getAdSession read it until release clears
     * it.
     */
    private WebViewSession primarySession;
    private boolean sendEvents;
    private boolean trackNewViews;
    private String tag;
    List<String> whitelist;

    // Accessors for other classes of this package.
    static boolean isTrackingEnabled(WebViewLayoutTracker tracker) {
        return tracker.trackingEnabled;
    }

    static WebViewClientProvider adSessionOf(WebViewLayoutTracker tracker) {
        return tracker.getAdSession();
    }

    static List whitelistOf(WebViewLayoutTracker tracker) {
        return tracker.whitelist;
    }

    static JSONObject parseEncodedJson(String encoded) {
        return decodeJson(encoded);
    }

    static void updateWebViewOf(WebViewLayoutTracker tracker, WebView view) {
        tracker.updateWebView(view);
    }

    // Decodes a string from the shared character table.
    private static String decryptString(String encoded, boolean reverse, int[] params) {
        if (params.length == 0) {
            return "";
        }
        try {
            char[] chars;
            char[] result;
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            synchronized (DecodeState.LOCK) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    result = new char[length];
                    DecodeState.index = 0;
                    char c = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            result[index] = (char) (((chars[index] << 1) + 1) - c);
                        } else {
                            result[index] = (char) ((chars[index] << 1) - c);
                        }
                        c = result[DecodeState.index];
                        DecodeState.index++;
                    }
                } else {
                    result = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, result, rest, rotation);
                    System.arraycopy(copy, rotation, result, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[(length - index) - 1];
                        DecodeState.index++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] = (char) (result[index] - params[2]);
                        DecodeState.index++;
                    }
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an unsupported charset leave this method unwrapped,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static char[] charTable = new char[0];

    abstract T extractData(WebView webView);

    /**
     * For each tracked view, this removes the layout listener and every delegate in listeners from
     * that view's session, then clears all state. After it runs, getWebView and getAdSession
     * return null until a view is added again.
     */
    public final void release() {
        Iterator<WebView> it = this.sessionsByView.keySet().iterator();
        while (it.hasNext()) {
            WebView next = it.next();
            next.removeOnLayoutChangeListener(this);
            WebViewSession webViewSession = this.sessionsByView.get(next);
            Iterator<SessionListener> listenerIterator = this.listeners.iterator();
            while (listenerIterator.hasNext()) {
                webViewSession.removeListener(listenerIterator.next());
            }
        }
        this.listeners.clear();
        this.primarySession = null;
        this.sessionsByView.clear();
    }

    /**
     * Until this runs, sendEvents is false, so updateWebView does nothing and the null bridge is
     * never reached.
     */
    final void initialize(String bridgeName, List<String> whitelist, boolean sendEvents, boolean trackNewViews, boolean trackingEnabled, boolean bridgeFlag) {
        this.sendEvents = sendEvents;
        this.trackNewViews = trackNewViews;
        this.bridge = new WebViewBridge(bridgeName, bridgeFlag);
        this.trackingEnabled = trackingEnabled;
        this.whitelist = whitelist;
    }

    private static void putAttachedFlag(JSONObject data, WebView view) {
        if (view != null) {
            try {
                // A view counts as attached when it has a window token. A JSONException leaves the
                // message without the flag.
                data.put(Keys.decryptedString50, view.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
    }

    final WebViewClientProvider getAdSession() {
        if (this.primarySession == null) {
            return null;
        }
        return this.primarySession.getClient();
    }

    public final WebView getWebView() {
        if (this.primarySession != null) {
            return this.primarySession.getWebView();
        }
        return null;
    }

    /**
     * A session must already be stored for the view; addWebView puts it in the map before calling
     * this for that reason. Injection happens only when events are enabled and the session reports
     * its client installed, and a view client is also installed when the view is not visible.
     */
    final void updateWebView(WebView view) {
        WebViewSession webViewSession = this.sessionsByView.get(view);
        if (this.sendEvents && webViewSession.isClientInstalled()) {
            if (!ViewVisibility.isVisible(view)) {
                webViewSession.installViewClient();
            }
            injectBridge(view);
        }
    }

    public final void addWebViews(List<WebView> webViews) {
        if (webViews != null) {
            Iterator<WebView> it = webViews.iterator();
            while (it.hasNext()) {
                addWebView(it.next());
            }
        }
    }

    /**
     * Views that are null or already tracked are ignored, so a repeat call adds no second delegate
     * or layout listener. The first view ever added becomes the primary session.
     */
    public final void addWebView(WebView view) {
        if (view != null) {
            if (this.sessionsByView.containsKey(view)) {
                return;
            }
            WebViewSession session = WebViewSession.obtain(view, decryptString("", false, new int[]{}).intern(), this.trackNewViews);
            if (this.primarySession == null) {
                this.primarySession = session;
            }
            this.sessionsByView.put(view, session);
            SessionListener delegate = getDelegate();
            this.listeners.add(delegate);
            session.addListener(delegate);
            // This must come after the map put, because updateWebView looks the session up in the
            // map.
            updateWebView(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    private SessionListener getDelegate() {
        return new LayoutTrackerSessionListener(this);
    }

    public final void prepare(JSONObject message, WebView webView, T extra) {
        putAttachedFlag(message, webView);
        super.reportLoad(message, webView, extra);
    }

    private void sendEvent(JSONObject message, WebView webView, T extra) {
        message.remove(Keys.decryptedString06);
        super.reportVisibility(message, webView, extra);
    }

    private void injectBridge(WebView webView) {
        this.bridge.attach(webView);
    }

    /**
     * Never returns null. Empty decoded text, or any decoding or parse exception (which is
     * logged), yields an empty JSONObject.
     */
    private static JSONObject decodeJson(String encoded) {
        JSONObject json = null;
        try {
            String decoded = URLDecoder.decode(encoded, decryptString("", true, new int[]{}).intern());
            if (!TextUtils.isEmpty(decoded)) {
                json = new JSONObject(decoded);
            }
        } catch (Exception e) {
            Logger.error(decryptString("", false, new int[]{}).intern(), decryptString("", false, new int[]{}).intern(), e);
        }
        if (json == null) {
            json = new JSONObject();
        }
        return json;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The client is ignored; every client gets the same tag, which is null until setTag is called.
     */
    @Override
    public final String getKey(Object client) {
        return this.tag;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                // Layout changes from views that are not in the map are ignored, and this
                // containment check keeps updateWebView from a missing-session lookup.
                if (this.sessionsByView.containsKey(webView)) {
                    updateWebView(webView);
                }
            }
        } catch (Throwable th) {
            // Every throwable is caught and reported here, so tracking errors do not propagate
            // into the view's layout pass.
            ErrorReporter.report(decryptString("", false, new int[]{}).intern(), decryptString("", true, new int[]{}).intern(), th, false);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type variable is erased, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
