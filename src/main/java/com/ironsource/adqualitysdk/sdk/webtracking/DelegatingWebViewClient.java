/*
 * Sits between a WebView and two WebViewClient instances. Each callback goes first to the
 * secondary client inside a try/catch that reports any Throwable through ErrorReporter.report,
 * then to the primary client, or to the WebViewClient default when the primary is null. For URL
 * loading the secondary can claim a navigation: the result is then true, the primary is skipped,
 * and a primary that is itself a DelegatingWebViewClient is walked so its secondary also sees the
 * URL. The call method returns either client by name. Report texts come from two static decoders
 * that serialise on locks, and all instances update shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Forwards every callback to the secondary client first and then to the primary client,
 * falling back to the default behaviour when no primary client is set.
 */
public class DelegatingWebViewClient extends WebViewClient implements CallHandler, WebViewClientProvider {
    /**
     * Shared by every instance and updated on almost every callback without a lock. Each
     * assignment to this field or to branchSeed is (one of the two + a positive constant) % 128,
     * so starting from 0 and 1 both stay within 0..127.
     */
    private static int branchCounter;
    /**
     * Paired with branchCounter: each method reads one of the two and writes the other, sometimes
     * both in turn.
     */
    private static int branchSeed = 1;
    /**
     * Round-key array that decode copies at the start of each call, so whatever
     * BlockCipherState.mixKeys does to the copy cannot reach this static array.
     */
    private static int[] keySchedule = {};
    /**
     * These three constants are XORed into every output char of decryptString. The long and int
     * values combine as numbers, and only their low 16 bits survive the final char cast.
     */
    private static long cipherKeyLong = 0L;
    private static int cipherKeyInt = -1491487026;
    private static char cipherKeyChar = '\0';
    /**
     * The application's own client. It may be null, in which case each callback falls back to the
     * WebViewClient implementation in super, except onRenderProcessGone, which returns true.
     */
    private WebViewClient primaryClient;
    /**
     * The tracking client, called before the primary in every callback. Its exceptions are caught
     * and reported, and apart from shouldOverrideUrlLoading its return values are discarded.
     */
    private WebViewClient secondaryClient;

    /**
     * Neither argument is checked. A null trackingClient makes each secondary call throw inside
     * its try, where the exception is caught and reported. A null client selects the default
     * paths.
     */
    public DelegatingWebViewClient(WebViewClient client, WebViewClient trackingClient) {
        primaryClient = client;
        secondaryClient = trackingClient;
    }

    /**
     * True only when a primary exists and its runtime class is a subclass of WebViewClient rather
     * than WebViewClient itself. A primary created as new WebViewClient() gives false, so
     * overrideUrlLoadingInternal uses the super default instead of calling it.
     */
    private boolean hasCustomPrimaryClient() {
        WebViewClient client = primaryClient;
        if ((client != null ? 98 : 73) != 98 || (!client.getClass().equals(WebViewClient.class) ? 98 : 76) != 98) {
            return false;
        }
        int i = branchCounter;
        int i1 = i + 43;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 59;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 42 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Returns the tracking client as an Object for call, which hands it to callers that ask for it
     * by name.
     */
    private Object getSecondaryClient() {
        int i = branchSeed + 125;
        int i1 = branchCounter = i % 128;
        int i2 = i % 2;
        WebViewClient client = secondaryClient;
        int i3 = i1 + 5;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    /**
     * Decides navigation for string URLs. If the secondary returns true, the decision is true
     * without asking the primary; when the primary is another DelegatingWebViewClient, it is
     * invoked with calledFromInnerClient true so every nested secondary also sees the URL, and its
     * result is ignored. With calledFromInnerClient true, the chain continues even when this
     * secondary returns false. Otherwise, or after a reported failure, a subclassed primary
     * decides, and anything else gets super.
     */
    private boolean overrideUrlLoadingInternal(WebView view, String url, boolean calledFromInnerClient) {
        int i = branchSeed + 47;
        branchCounter = i % 128;
        int i1 = i % 2;
        l1: {
            Throwable e;
            l2: {
                l3: {
                    try {
                        // A true answer jumps straight to the forwarding block below. A false
                        // answer continues to the calledFromInnerClient test, and an exception
                        // skips both and goes to the report.
                        if ((!secondaryClient.shouldOverrideUrlLoading(view, url) ? 18 : 66) != 18) {
                            break l3;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i2 = branchSeed + 31;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    // On an outer call, a false answer goes to the primary without reporting
                    // anything. On a nested call, the code falls through into the forwarding block
                    // and returns true, which the outer caller discards.
                    if (!calledFromInnerClient) {
                        break l1;
                    }
                }
                try {
                    WebViewClient client = primaryClient;
                    // Only a nested DelegatingWebViewClient is notified here. An ordinary primary
                    // is not consulted on this path, since a claimed URL returns true regardless.
                    if (client instanceof DelegatingWebViewClient) {
                        ((DelegatingWebViewClient) client).overrideUrlLoadingInternal(view, url, true);
                    }
                    return true;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Reached only when the secondary call or the nested forward threw. After reporting,
            // control leaves the labelled block and the primary still gets to decide, so a failing
            // secondary does not block navigation handling.
            ErrorReporter.report(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 22)
                    .intern(),
                    decode(new int[]{}, (android.os.Process.myTid() >> 22) + 50).intern(), e, false);
        }
        // Example: with a primary subclass that returns false for a URL and a secondary that also
        // returns false, the outer call returns the primary's false. With a plain WebViewClient as
        // primary, it returns super's answer instead.
        if (hasCustomPrimaryClient()) {
            int i2 = branchSeed + 103;
            branchCounter = i2 % 128;
            int i3 = i2 % 2 != 0 ? 61 : 42;
            try {
                boolean shouldOverrideUrlLoading;
                if (i3 != 42) {
                    shouldOverrideUrlLoading = primaryClient.shouldOverrideUrlLoading(view, url);
                    int length = ((Object[]) null).length;
                } else {
                    shouldOverrideUrlLoading = primaryClient.shouldOverrideUrlLoading(view, url);
                }
                return shouldOverrideUrlLoading;
            } catch (Throwable e) {
                String tag = decode(new int[]{},
                        22 - Color.argb(0, 0, 0, 0)).intern();
                int[] data = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorReporter.report(tag, decode(data, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51).intern(),
                        e, false);
            }
        }
        // Reached when the primary is null or a plain WebViewClient, or when it threw.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Forwarding pattern shared by the void callbacks below. The secondary is called inside
     * try/catch, and any Throwable is reported with a false last argument; then the primary runs
     * if set, otherwise super. Exceptions from the primary are not caught here and reach the
     * WebView's caller.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int i = branchSeed + 41;
        branchCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                secondaryClient.doUpdateVisitedHistory(view, url, isReload);
                int i2 = 90 / 0;
            } else {
                secondaryClient.doUpdateVisitedHistory(view, url, isReload);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{},
                    22 - ExpandableListView.getPackedPositionType(0L)).intern(),
                    decode(new int[]{},
                    43 - Color.blue(0)).intern(), e, false);
        }
        // The primary and the super default are mutually exclusive: when a primary exists,
        // super.doUpdateVisitedHistory is not called at all.
        WebViewClient client = primaryClient;
        if ((client != null ? 77 : 17) != 17) {
            int i2 = branchSeed + 43;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            client.doUpdateVisitedHistory(view, url, isReload);
            int i4 = branchCounter + 53;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 13 : 75) != 75) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Only reached when there is no primary.
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * The same two Message objects go to the secondary and then to the primary, or to super when
     * there is none, so whichever client replies does so on shared messages.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            secondaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            String tag = decode(new int[]{}, Color.argb(0, 0, 0, 0) + 22).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(tag,
                    decryptString("\0\0\0\0", (char) (45681 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    "",
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 1985717914, "").intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 69 : 70) != 70) {
            int i = branchSeed + 93;
            branchCounter = i % 128;
            int i1 = i % 2;
            client.onFormResubmission(view, dontResend, resend);
            int i2 = branchCounter + 43;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int i3 = 45 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onFormResubmission(view, dontResend, resend);
    }

    /**
     * Called for each resource the page loads. A throwing secondary is reported, and the
     * notification still reaches the primary.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        int i = branchCounter + 21;
        branchSeed = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onLoadResource(view, url);
        } catch (Throwable e) {
            int[] data = {};
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(decode(data, 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(),
                    decode(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 35).intern(), e,
                    false);
        }
        WebViewClient client = primaryClient;
        if (client != null) {
            int i2 = branchCounter + 53;
            branchSeed = i2 % 128;
            int i3 = i2 % 2 == 0 ? 49 : 99;
            client.onLoadResource(view, url);
            if (i3 == 49) {
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onLoadResource(view, url);
        int i2 = branchSeed + 29;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 41 : 12) != 12) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Requires API 23. Follows the same secondary-then-primary order, with super only when no
     * primary is set.
     */
    @Override
    @RequiresApi(api = 23)
    public void onPageCommitVisible(WebView view, String url) {
        int i = branchSeed + 103;
        branchCounter = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            String tag = decode(new int[]{},
                    ImageFormat.getBitsPerPixel(0) + 23).intern();
            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decryptString("\0\0\0\0", c,
                    "",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, "")
                    .intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 35 : 41) != 41) {
            int i2 = branchSeed + 71;
            branchCounter = i2 % 128;
            int i3 = i2 % 2 != 0 ? 94 : 68;
            client.onPageCommitVisible(view, url);
            if (i3 != 94) {
                return;
            }
            try {
                int i4 = 35 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onPageCommitVisible(view, url);
    }

    /**
     * The secondary's handling of the finished page completes before the primary's starts, on the
     * same thread.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        int i = branchSeed + 71;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 != 0 ? 0 : 1;
        try {
            if (i3 != 1) {
                secondaryClient.onPageFinished(view, url);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onPageFinished(view, url);
            }
        } catch (Throwable e) {
            String tag = decode(new int[]{},
                    21 - TextUtils.lastIndexOf("", '0', 0)).intern();
            float minVolume = AudioTrack.getMinVolume();
            float minVolume1 = AudioTrack.getMinVolume();
            ErrorReporter.report(tag,
                    decryptString("\0\0\0\0", (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    "",
                    964697241 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), "")
                    .intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if (client != null) {
            int i4 = branchCounter + 123;
            branchSeed = i4 % 128;
            int i5 = i4 % 2 != 0 ? 1 : i2;
            client.onPageFinished(view, url);
            if (i5 != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i6 = branchCounter + 77;
            branchSeed = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        super.onPageFinished(view, url);
    }

    /**
     * The favicon bitmap is passed unchanged to both clients. A failure in the secondary does not
     * stop the primary from seeing the page start.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int i = branchCounter + 99;
        branchSeed = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, Color.red(0) + 22).intern(),
                    decryptString("\0\0\0\0", (char) TextUtils.indexOf("", "", 0, 0),
                    "",
                    ViewConfiguration.getEdgeSlop() >> 16, "").intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 9 : 89) != 89) {
            int i2 = branchCounter + 9;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            client.onPageStarted(view, url, favicon);
            return;
        }
        super.onPageStarted(view, url, favicon);
        int i2 = branchSeed + 87;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both clients receive the same ClientCertRequest. When there is no primary, super handles it
     * with the WebViewClient default, which cancels the request.
     */
    @Override
    @RequiresApi(api = 21)
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        int i = branchSeed + 57;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 12;
        try {
            secondaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable e) {
            String tag = decode(new int[]{},
                    22 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(tag,
                    decryptString("\0\0\0\0",
                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    "",
                    TextUtils.indexOf("", "", 0), "").intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 75 : 41) != 41) {
            int i3 = branchSeed + 111;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            client.onReceivedClientCertRequest(view, request);
            return;
        }
        super.onReceivedClientCertRequest(view, request);
        int i3 = branchCounter + 107;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 79 : i2) != 79) {
            try {
                int i4 = 42 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Legacy error callback with an integer error code. With a primary set, the error goes to it
     * after the secondary; otherwise it goes to super.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int i1 = branchSeed + 7;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, 22 - (KeyEvent.getMaxKeyCode() >> 16))
                    .intern(),
                    decode(new int[]{}, 35 - TextUtils.lastIndexOf("", '0', 0)).intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 78 : 68) != 68) {
            client.onReceivedError(view, errorCode, description, failingUrl);
            int i3 = branchCounter + 57;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * The same HttpAuthHandler is given to the secondary and then to the primary. With no primary,
     * super's default applies, which cancels the authentication request.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int i = 0;
        try {
            secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, MotionEvent.axisFromString("") + 23)
                    .intern(),
                    decryptString("\0\0\0\0", (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    "",
                    View.MeasureSpec.makeMeasureSpec(0, 0), "").intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 1 : 0) != 0) {
            int i1 = branchSeed + 103;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            client.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
        int i1 = branchCounter + 57;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requires API 23. Both clients get the same request and error response, in the usual order.
     */
    @Override
    @RequiresApi(api = 23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int i = branchCounter + 25;
        branchSeed = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            int[] data = {};
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decode(data, 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                    decryptString("\0\0\0\0", (char) (49179 - TextUtils.indexOf("", "", 0)),
                    "",
                    48 - AndroidCharacter.getMirror('0'), "").intern(), e, false);
        }
        // The null test is inverted relative to most callbacks: a null primary goes to super and
        // returns, and only otherwise is the primary called.
        WebViewClient client = primaryClient;
        if ((client != null ? 77 : 41) != 77) {
            super.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        client.onReceivedHttpError(view, request, errorResponse);
        int i2 = branchCounter + 65;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 14 : 7) != 7) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * A failure from the secondary is reported and the labelled block is left early. Either way,
     * the primary or super then receives the login request.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        l1: {
            try {
                secondaryClient.onReceivedLoginRequest(view, realm, account, args);
            } catch (Throwable e) {
                int[] data = {};
                float length = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(decode(data, 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                        decode(new int[]{},
                        42 - TextUtils.indexOf("", '0')).intern(), e, false);
                break l1;
            }
            int i3 = branchSeed + 111;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        WebViewClient client = primaryClient;
        // i2 is zero here, so the expression is 1 exactly when the primary is null, which selects
        // super.
        if ((client == null ? 1 : i2) != 1) {
            client.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * The SslErrorHandler is shared by both clients. With no primary, super applies the
     * WebViewClient default, which cancels the load.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int i = branchCounter + 41;
        branchSeed = i % 128;
        int i1 = i % 2;
        l1: {
            try {
                secondaryClient.onReceivedSslError(view, handler, error);
            } catch (Throwable e) {
                String tag = decode(new int[]{},
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22).intern();
                char c = (char) (23655 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                float length = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(tag,
                        decryptString("\0\0\0\0", c,
                        "",
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 534907938, "").intern(),
                        e, false);
                break l1;
            }
            int i2 = branchCounter + 111;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 83 : 37) != 37) {
            client.onReceivedSslError(view, handler, error);
            return;
        }
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Unlike the void callbacks, a missing primary does not fall back to super. The method returns
     * true, which tells the WebView the render-process loss was handled, so the app is not
     * terminated. With a primary, its answer is returned and the secondary's answer is ignored.
     */
    @Override
    @RequiresApi(api = 26)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        int i = branchSeed + 115;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        try {
            if (i1 != 0) {
                secondaryClient.onRenderProcessGone(view, detail);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                secondaryClient.onRenderProcessGone(view, detail);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, Color.red(0) + 22).intern(),
                    decode(new int[]{}, 40 - KeyEvent.getDeadChar(0, 0))
                    .intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 50 : 52) != 52) {
            int i2 = branchCounter + 45;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return client.onRenderProcessGone(view, detail);
        }
        return true;
    }

    /**
     * Scale changes reach the secondary, then the primary if set, otherwise super.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        int i = 0;
        int i1 = 35;
        try {
            secondaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, TextUtils.indexOf("", '0') + 23)
                    .intern(),
                    decode(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 35)
                    .intern(), e, false);
        }
        WebViewClient client = primaryClient;
        // Inverted test: a null primary goes straight to super and returns.
        if ((client != null ? 1 : i) != 1) {
            super.onScaleChanged(view, oldScale, newScale);
            return;
        }
        int i2 = branchCounter + 35;
        branchSeed = i2 % 128;
        int i3 = i2 % 2 != 0 ? 83 : i1;
        client.onScaleChanged(view, oldScale, newScale);
        if (i3 != 83) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = branchSeed + 101;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The cancel and continue messages are shared by both clients, and super handles them when no
     * primary exists.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        int i = branchSeed + 109;
        branchCounter = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable e) {
            String tag = decode(new int[]{},
                    21 - android.os.Process.getGidForName("")).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag,
                    decryptString("\0\0\0\0",
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12731),
                    "",
                    -833881170 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "")
                    .intern(), e, false);
        }
        WebViewClient client = primaryClient;
        // Inverted test: this branch is taken only when the primary is null.
        if ((client != null ? 24 : 20) != 24) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
            int i2 = branchCounter + 11;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 43 : 90) != 43) {
                return;
            }
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = branchSeed + 113;
        branchCounter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 1 : 0;
        client.onTooManyRedirects(view, cancelMsg, continueMsg);
        if (i3 != 0) {
            try {
                int i4 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unhandled key events follow the secondary-then-primary order, with super for a null primary.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int i = branchCounter + 35;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        try {
            secondaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{},
                    22 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    decode(new int[]{},
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 40).intern(), e, false);
        }
        WebViewClient client = primaryClient;
        // Inverted test: a null primary takes the super branch and returns.
        if ((client != null ? 76 : 51) != 76) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }
        int i3 = branchSeed + 15;
        branchCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 1 : i2;
        client.onUnhandledKeyEvent(view, event);
        if (i4 == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The secondary's response is computed and thrown away. Only the primary's response, or
     * super's when there is no primary, reaches the WebView, so a response built by the secondary
     * has no effect here.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int i = 0;
        try {
            secondaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 22)
                    .intern(),
                    decode(new int[]{},
                    View.combineMeasuredStates(0, 0) + 43).intern(), e, false);
        }
        // The primary's response is returned as is, including null, which lets the WebView load
        // the resource itself.
        WebViewClient client = primaryClient;
        if ((client != null ? 90 : 72) != 72) {
            int i1 = branchCounter + 117;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            WebResourceResponse response = client.shouldInterceptRequest(view, url);
            int i3 = branchSeed + 21;
            branchCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * The secondary is told of the key event, but its boolean is discarded. The primary's answer,
     * or super's, decides whether the WebView handles the key.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        int i = branchCounter + 107;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        try {
            if (i1 != 1) {
                secondaryClient.shouldOverrideKeyEvent(view, event);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                secondaryClient.shouldOverrideKeyEvent(view, event);
            }
        } catch (Throwable e) {
            String tag = decode(new int[]{},
                    22 - (android.os.Process.myPid() >> 22)).intern();
            int[] data = {};
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag, decode(data, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43).intern(), e, false);
        }
        WebViewClient client = primaryClient;
        // Exceptions from the primary are not caught here, unlike the secondary's, so they
        // propagate to the WebView's caller.
        if (client != null) {
            boolean shouldOverrideKeyEvent = client.shouldOverrideKeyEvent(view, event);
            int i2 = branchCounter + 101;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 53 : 20) != 53) {
                return shouldOverrideKeyEvent;
            }
            try {
                int length = ((Object[]) null).length;
                return shouldOverrideKeyEvent;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Entry point for string URLs. It passes calledFromInnerClient false, so a false answer from
     * the secondary lets the primary decide instead of continuing the nested chain.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int i = branchCounter + 99;
        branchSeed = i % 128;
        if (i % 2 == 0) {}
        boolean result = overrideUrlLoadingInternal(view, url, false);
        int i1 = branchSeed + 39;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Returns the primary client. call also uses it for one of its two names.
     */
    @Override
    public final WebViewClient createWebViewClient() {
        int i = branchCounter + 77;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        WebViewClient client = primaryClient;
        int i3 = i1 + 75;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 67 : 14) != 67) {
            return client;
        }
        try {
            int length = ((Object[]) null).length;
            return client;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatches by name. The method name's hashCode selects one of two candidates, and an equals
     * test against a decoded string confirms it, so a colliding hash without an exact match
     * returns null. One name yields the primary via createWebViewClient, the other yields the
     * secondary via getSecondaryClient, and any other name returns null.
     */
    @Override
    public final Object call(String methodName, List<Object> list, InvokeContext invokeContext) {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 76 : 10;
        int i2 = -1;
        int i3 = 0;
        l1: {
            l2: {
                if (i1 != 10) {
                    int hashCode = methodName.hashCode();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    // Hash 368095040 leads to the equals check for the secondary, and 381550901 to
                    // the check for the primary. Any other hash leaves i2 at -1.
                    if (hashCode == 368095040) {
                        break l2;
                    }
                    if (hashCode != 381550901) {
                        break l1;
                    }
                } else {
                    int hashCode = methodName.hashCode();
                    if (hashCode == 368095040) {
                        break l2;
                    }
                    if (hashCode != 381550901) {
                        break l1;
                    }
                }
                // Exact comparison for the primary's name. A mismatch leaves i2 at -1.
                if ((methodName.equals(decryptString("\0\0\0\0", (char) TextUtils.getOffsetBefore("", 0),
                        "",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) - 800159100, "")
                        .intern()) ? 48 : 78) != 48) {
                    break l1;
                }
                int i4 = branchSeed + 15;
                branchCounter = i4 % 128;
                if (i4 % 2 != 0) {}
                i2 = 0;
                break l1;
            }
            // Exact comparison for the secondary's name. A mismatch leaves i2 at -1, so the method
            // returns null.
            if ((methodName.equals(decryptString("\0\0\0\0", (char) (35532 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    "",
                    KeyEvent.normalizeMetaState(0), "").intern()) ? 1 : i3) != 0) {
                int i4 = branchCounter + 117;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                i2 = 1;
            }
        }
        // i2 is 0 for the primary, 1 for the secondary and -1 for no match. A null methodName
        // would already have thrown at hashCode.
        if (i2 != 0) {
            if (i2 != 1) {
                return null;
            }
            Object o = getSecondaryClient();
            int i4 = branchCounter + 39;
            branchSeed = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                    return o;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return o;
        }
        return createWebViewClient();
    }

    // Decodes an obfuscated string stored as packed 32-bit blocks.
    private static String decode(int[] data, int length) {
        // Each pair of ints is one 64-bit block and yields four chars. The input length must
        // therefore be even, since an odd length reads past the end at data[i1 + 1], and length
        // picks how many of the 2 × data.length decoded chars to keep. Example: six ints give
        // three blocks and twelve chars, and length 10 keeps the first ten. A larger length throws
        // in the String constructor.
        if (data.length == 0) {
            return "";
        }
        // index, left and right are static fields of BlockCipherState shared by all callers, so
        // the whole decode runs under its lock. Without the lock, two threads would overwrite each
        // other's halves mid-block.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            // Each call starts from a fresh copy of keySchedule, so earlier decodes cannot affect
            // later ones through the schedule.
            int[] schedule = (int[]) DelegatingWebViewClient.keySchedule.clone();
            BlockCipherState.index = 0;
            while (true) {
                int i1 = BlockCipherState.index;
                if (i1 >= data.length) {
                    return new String(output, 0, length);
                }
                // Splits two ints into four 16-bit chars: the high and low halves of data[i1],
                // then those of data[i1 + 1]. The char casts keep only the low 16 bits of each
                // value.
                block[0] = (char) (data[i1] >> 16);
                block[1] = (char) data[i1];
                block[2] = (char) (data[i1 + 1] >> 16);
                i1++;
                block[3] = (char) data[i1];
                // Rebuilds the two 32-bit halves from the chars. Because chars are unsigned,
                // block[1] adds without sign extension, so left equals data[i1] bit for bit.
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.mixKeys(schedule);
                // Sixteen rounds: each XORs left with the next schedule entry, mixes the result
                // through roundFunction into right, then swaps the halves. This uses schedule[0]
                // to schedule[15], and the two entries used after the loop bring the required
                // schedule length to at least 18.
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= schedule[i2]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap from the last round, then XORs right with schedule[16] and left
                // with schedule[17] as the final step of the block.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ schedule[16];
                BlockCipherState.left ^= schedule[17];
                int i2 = BlockCipherState.right;
                int leftValue = BlockCipherState.left;
                // Unsigned shifts split the result halves back into chars in the order they were
                // read, left then right.
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = BlockCipherState.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                BlockCipherState.mixKeys(schedule);
                int i4 = BlockCipherState.index;
                // Block k lands at output[4k] to output[4k + 3], since index advances by two ints
                // per block and each int gives two chars.
                output[i4 << 1] = block[0];
                output[(i4 << 1) + 1] = block[1];
                output[(i4 << 1) + 2] = block[2];
                output[(i4 << 1) + 3] = block[3];
                BlockCipherState.index = i4 + 2;
            }
        }
    }

    /**
     * Request-based counterpart of overrideUrlLoadingInternal, with the same secondary-first
     * claiming and nested forwarding. It differs in two ways: it consults any non-null primary,
     * including a plain WebViewClient, and when the primary throws it reports and returns super's
     * answer directly.
     */
    @RequiresApi(api = 24)
    private boolean overrideRequestLoadingInternal(WebView view, WebResourceRequest request, boolean calledFromInnerClient) {
        int i = branchSeed + 87;
        branchCounter = i % 128;
        int i1 = i % 2;
        l1: {
            Throwable e;
            l2: {
                l3: {
                    try {
                        // A true answer breaks straight to the forwarding block, a false one goes
                        // on to the calledFromInnerClient test, and an exception goes to the
                        // report.
                        if (secondaryClient.shouldOverrideUrlLoading(view, request)) {
                            break l3;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i2 = branchCounter + 17;
                    branchSeed = i2 % 128;
                    int i3 = i2 % 2;
                    // On an outer call with a false secondary answer, control goes to the primary
                    // without reporting. On a nested call, it falls into the forwarding block and
                    // returns true.
                    if ((calledFromInnerClient ? 98 : 0) != 98) {
                        break l1;
                    }
                }
                try {
                    WebViewClient client = primaryClient;
                    if (client instanceof DelegatingWebViewClient) {
                        ((DelegatingWebViewClient) client).overrideRequestLoadingInternal(view, request, true);
                    }
                    return true;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Only reached when the secondary or the nested forward threw. After reporting, the
            // primary still decides.
            ErrorReporter.report(decode(new int[]{},
                    21 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    decode(new int[]{},
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 54).intern(), e, false);
        }
        // Example: a non-null primary returning true makes this method return true even though the
        // secondary declined. A null primary yields super's default.
        WebViewClient client = primaryClient;
        if ((client != null ? 14 : 88) == 14) {
            boolean shouldOverrideUrlLoading;
            try {
                shouldOverrideUrlLoading = client.shouldOverrideUrlLoading(view, request);
            } catch (Throwable e) {
                ErrorReporter.report(decode(new int[]{}, Color.argb(0, 0, 0, 0) + 22)
                        .intern(),
                        decryptString("\0\0\0\0", (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8700),
                        "",
                        (byte) KeyEvent.getModifierMetaStateMask() + 1, "").intern(), e, false);
                return super.shouldOverrideUrlLoading(view, request);
            }
            int i2 = branchCounter + 25;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return shouldOverrideUrlLoading;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * API 24 request-based entry point. Like the string version, it starts the chain with
     * calledFromInnerClient false.
     */
    @Override
    @RequiresApi(api = 24)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int i = branchSeed + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {}
        return overrideRequestLoadingInternal(view, request, false);
    }

    /**
     * API 23 error callback carrying the request and a WebResourceError. It is delivered to the
     * secondary, then to the primary if set, otherwise to super.
     */
    @Override
    @RequiresApi(api = 23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            secondaryClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            ErrorReporter.report(decode(new int[]{},
                    22 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 37).intern(), e, false);
        }
        WebViewClient client = primaryClient;
        if ((client != null ? 76 : 5) != 5) {
            int i = branchCounter + 117;
            branchSeed = i % 128;
            int i1 = i % 2;
            client.onReceivedError(view, request, error);
            int i2 = branchSeed + 115;
            branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 56 : 77) != 77) {
                try {
                    int i3 = 16 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onReceivedError(view, request, error);
    }

    /**
     * As in the string overload, the secondary's WebResourceResponse is ignored. With no primary,
     * super's response is returned; otherwise the primary's response is.
     */
    @Override
    @RequiresApi(api = 21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        int i = branchCounter + 45;
        branchSeed = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            int[] data = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(decode(data, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21).intern(),
                    decode(new int[]{},
                    43 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e, false);
        }
        WebViewClient client = primaryClient;
        // Inverted test: a null primary takes this branch and returns super's response.
        if ((client != null ? 91 : 96) != 91) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            int i2 = branchSeed + 115;
            branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return response;
            }
            try {
                int i3 = 16 / 0;
                return response;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only with a non-null primary, whose response becomes the result, null included.
        return client.shouldInterceptRequest(view, request);
    }

    // Decodes an obfuscated string with a character-stream cipher.
    private static String decryptString(String state, char mask, String data, int offset, String seed) {
        // A null seed or state is tolerated only until it is cloned, and a null data throws at
        // dataChars.length. Seed and state each need at least four chars, because the loop indexes
        // them modulo 4.
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        // Empty data returns before the lock is taken or any array is cloned.
        if (dataChars.length == 0) {
            return "";
        }
        // MultiplyCarryState.index and lastChar are static and shared, so the loop runs under that
        // class's lock.
        synchronized (MultiplyCarryState.lock) {
            char[] keyChars = seedChars.clone();
            char[] mixChars = stateChars.clone();
            // The mask changes the first key char and offset is added to the third state char, so
            // one seed and state can produce different streams. The compound char arithmetic wraps
            // modulo 65536.
            keyChars[0] = (char) (mask ^ keyChars[0]);
            mixChars[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            MultiplyCarryState.index = 0;
            while (true) {
                int i1 = MultiplyCarryState.index;
                if (i1 >= length) {
                    return new String(output);
                }
                // For position i, the step reads key[i % 4] and mix[(i + 2) % 4] and writes slot
                // (i + 3) % 4. Example: at i = 0 it reads key[0] and mix[2] and writes key[3] and
                // mix[3]; at i = 1 it reads key[1] and mix[3] and writes slot 0.
                int i2 = (i1 + 2) % 4;
                int i3 = (i1 + 3) % 4;
                // Multiply-with-carry step with multiplier 32718 and modulus 65535. The remainder
                // becomes the new key char. On the next line, the carry stored in mix[i3] is the
                // quotient of a product that uses the old key[i3], read before it is overwritten.
                char c1 = MultiplyCarryState.lastChar = (char) ((keyChars[i1 % 4] * 32718 + mixChars[i2]) % 65535);
                mixChars[i3] = (char) ((keyChars[i3] * 32718 + mixChars[i2]) / 65535);
                keyChars[i3] = c1;
                int i4 = MultiplyCarryState.index;
                // keyChars[i3] now holds the fresh key char. XOR with cipherKeyInt promotes the
                // value to int and XOR with cipherKeyLong to long, and the char cast keeps the low
                // 16 bits. Each output char is therefore the data char XOR the key char XOR the
                // low halves of the three constants.
                output[i4] = (char) (dataChars[i4] ^ keyChars[i3] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
                MultiplyCarryState.index = i4 + 1;
            }
        }
    }

    /**
     * Returns the hashCode inherited through super for this instance, bypassing any override in a
     * subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
