/*
 * Checks WebViewLayoutTracker and WebViewEventReporter using a Tracker subclass whose extractData
 * always answers "ad". The first test follows one web view from addWebView through a layout, which
 * runs the bridge script again, to release, after which layouts leave it alone. The second checks
 * that the DelegatingWebViewClient put in by the tracker takes a requested page address as a
 * bridge message. The third checks that a reporter following changes calls trackView once for a
 * view reported twice and then laid out.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewLayoutTrackerTest {
    /**
     * Constant data keeps the tests dependent only on how tracking is wired, not on page content.
     */
    static class Tracker extends WebViewLayoutTracker<String> {
        String extractData(WebView webView) {
            return "ad";
        }
    }

    @Test
    public void aLayoutChangeRunsTheBridgeAgainUntilTheTrackerIsReleased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView);

        Tracker tracker = new Tracker();
        // The first argument is the bridge script; the assertions below find it as the last
        // JavaScript evaluated on the view.
        tracker.initialize("bridge();", Collections.<String>emptyList(), true, false, true, false);
        tracker.setTag("tag");
        tracker.addWebView(webView);

        assertSame(webView, tracker.getWebView());
        assertTrue(webView.getWebViewClient() instanceof DelegatingWebViewClient);
        // Adding the web view evaluates the bridge script straight away.
        assertEquals("bridge();", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals("tag", tracker.getKey(webView));

        // Evaluating another script first makes the next check meaningful: only a rerun by the
        // tracker on layout can make "bridge();" the last script again.
        webView.evaluateJavascript("other();", null);
        // Measuring before layout gives the view a real layout pass to 10 by 20.
        webView.measure(0, 0);
        webView.layout(0, 0, 10, 20);
        assertEquals("bridge();", shadowOf(webView).getLastEvaluatedJavascript());

        // After release the same steps leave "other();" as the last script, so the layout hook is
        // gone, and getWebView answers null.
        tracker.release();
        webView.evaluateJavascript("other();", null);
        webView.measure(0, 0);
        webView.layout(0, 0, 30, 40);
        assertEquals("other();", shadowOf(webView).getLastEvaluatedJavascript());
        assertNull(tracker.getWebView());
    }

    @Test
    public void aBridgeMessageWithoutAQueryIsTakenWhole() {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        webView.setWebViewClient(new WebViewClient());
        Tracker tracker = new Tracker();
        tracker.initialize("bridge();", Collections.<String>emptyList(), true, false, true, false);
        tracker.addWebView(webView);

        // The bridge's prefix is a hidden name, empty here: each address the page asks for is a message.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "next-page"));
    }

    @Test
    public void aViewWithoutWebViewsIsTrackedOnceAtEachLayoutHoweverOftenItIsReported() {
        FrameLayout view = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        AtomicInteger tracked = new AtomicInteger();
        // A reporter that treats the reported view as the view itself, collects no web views and
        // only counts trackView calls.
        WebViewEventReporter<View> reporter = new WebViewEventReporter<View>(null) {
            WebViewLayoutTracker createTracker() {
                return new Tracker();
            }

            TrackedViewListener<WebView, View> getTrackerDelegate() {
                return null;
            }

            View getView(View reported) {
                return reported;
            }

            void collectWebViews(View reported, List<WebView> webViews) {
            }

            void trackView(View reported) {
                tracked.incrementAndGet();
            }
        };
        // Turning on change tracking makes the reporter follow layouts of the reported view.
        reporter.setOptions(reporter.options.setTrackChanges(true));

        // Two reports of the same view under different labels, then one layout pass, must give
        // exactly one trackView call.
        reporter.reportWithLabel(view, "a");
        reporter.reportWithLabel(view, "b");
        view.layout(0, 0, 10, 20);

        assertEquals(1, tracked.get());
    }
}
