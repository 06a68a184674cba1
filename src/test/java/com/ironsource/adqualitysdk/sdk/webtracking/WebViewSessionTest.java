/*
 * Checks that WebViewSession.obtain puts DelegatingWebViewClient and DelegatingChromeClient in
 * front of the app's own clients and forwards each call to them. It also checks that the session
 * tells SessionListeners what it learns: page progress, URL changes, JavaScript prompt messages
 * and bridge URLs that start with the given prefix. The webView helper builds an activity showing
 * a WebView with the app's client and a page loaded at a base URL. The tests then call the
 * installed clients directly, as the WebView would, and compare the app's call log with a
 * Recorder's event log.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewSessionTest {
    /** The app's own client: records each call and answers shouldOverrideUrlLoading with true. */
    static class AppClient extends WebViewClient {
        /**
         * Every callback the delegate forwards lands here in order, so a single equals checks both
         * forwarding and order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("started " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add("finished " + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            calls.add("error " + errorCode + " " + description + " " + failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("override " + url);
            // Answering true lets the tests see whether the delegate passes the app's answer back
            // unchanged.
            return true;
        }
    }

    /**
     * Turns each SessionListener callback into one string, so a whole sequence of session events
     * compares in one assertion.
     */
    static class Recorder implements SessionListener {
        final List<String> events = new ArrayList<>();

        public void onUrlChanged(WebView view, String url, boolean hasChangedPath) {
            events.add("url " + url + " " + hasChangedPath);
        }

        public void onPageProgress(WebView view) {
            events.add("progress");
        }

        public void onJsMessage(WebView view, String message) {
            events.add("js " + message);
        }

        public void onBridgeMessage(WebView view, String source, String message) {
            events.add("bridge " + source + " " + message);
        }
    }

    private WebView webView(AppClient app) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        webView.setWebViewClient(app);
        webView.loadDataWithBaseURL("https://ad.test/", "<p>ad</p>", "text/html", "utf-8", null);
        return webView;
    }

    @Test
    public void trackingPutsTheDelegatingClientInFrontOfTheAppsClient() {
        AppClient app = new AppClient();
        WebView webView = webView(app);
        WebViewSession session = WebViewSession.obtain(webView, "bridge://", false);
        Recorder recorder = new Recorder();
        session.addListener(recorder);

        WebViewClient installed = webView.getWebViewClient();
        assertTrue(installed instanceof DelegatingWebViewClient);
        assertTrue(session.isClientInstalled());
        // The session keeps the app's original client, and createWebViewClient hands back that
        // same instance.
        assertSame(app, session.getClient().createWebViewClient());
        // Obtaining again for the same web view and prefix returns the existing session, not a new
        // one.
        assertSame(session, WebViewSession.obtain(webView, "bridge://", false));

        installed.onPageStarted(webView, "https://ad.test/", null);
        installed.onPageFinished(webView, "https://ad.test/");
        installed.onReceivedError(webView, -2, "lookup", "https://ad.test/x");
        installed.onPageStarted(webView, "https://ad.test/2", null);
        // The app's true answer comes back through the delegate.
        assertTrue(installed.shouldOverrideUrlLoading(webView, "https://click.test/"));

        // All five calls, the error included, reach the app's client unchanged and in order. The
        // four page events give three "progress" events, and only the override gives a URL event.
        assertEquals(List.of("started https://ad.test/", "finished https://ad.test/",
                "error -2 lookup https://ad.test/x", "started https://ad.test/2", "override https://click.test/"), app.calls);
        // A redirect while a page loads after one has finished counts as a changed path.
        assertEquals(List.of("progress", "progress", "progress", "url https://click.test/ true"), recorder.events);
    }

    @Test
    public void aBridgeUrlGoesToTheSessionAndNotToTheAppsClient() {
        AppClient app = new AppClient();
        WebView webView = webView(app);
        Recorder recorder = new Recorder();
        WebViewSession.obtain(webView, "bridge://", false).addListener(recorder);

        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "bridge://ready?{}"));

        assertEquals(List.of("bridge bridge:// ready?{}"), recorder.events);
        // A bridge URL is kept from the app's client altogether.
        assertFalse(app.calls.contains("override bridge://ready?{}"));
    }

    @Test
    public void withoutAnAppClientTheDefaultAnswersAndTheSessionStillHears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        Recorder recorder = new Recorder();
        // With no app client set, obtain still installs a delegating client.
        WebViewSession.obtain(webView, "bridge://", false).addListener(recorder);

        // The delegate falls back to false, yet the session still reports the URL; the path counts
        // as unchanged because no page event came first.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://click.test/"));
        assertEquals(List.of("url https://click.test/ false"), recorder.events);
    }

    @Test
    public void theChromeClientIsWrappedTooAndPromptsReachTheSession() {
        final List<String> appCalls = new ArrayList<>();
        WebView webView = webView(new AppClient());
        // The app's chrome client is set before obtain, so the session has an existing chrome
        // client to wrap.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                appCalls.add("prompt " + message);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                appCalls.add("progress " + newProgress);
            }
        });
        Recorder recorder = new Recorder();
        WebViewSession.obtain(webView, "bridge://", false).addListener(recorder);

        WebChromeClient installed = webView.getWebChromeClient();
        assertTrue(installed instanceof DelegatingChromeClient);
        // The app's true answer passes through, and the prompt text "hello" reaches the session as
        // a JavaScript message; the prompt result is null here.
        assertTrue(installed.onJsPrompt(webView, "https://ad.test/", "hello", "", null));
        // Two full-progress calls: both reach the app, but the session reports progress once.
        installed.onProgressChanged(webView, 100);
        installed.onProgressChanged(webView, 100);

        assertEquals(List.of("prompt hello", "progress 100", "progress 100"), appCalls);
        // Only the first full progress counts.
        assertEquals(List.of("js hello", "progress"), recorder.events);
    }
}
