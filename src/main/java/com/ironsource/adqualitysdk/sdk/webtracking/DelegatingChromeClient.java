/*
 * Wraps a WebView's chrome client so that tracking code can watch page progress and JavaScript
 * prompts while the app keeps its own behaviour. Every callback goes on to the app's client when
 * one was given, or to the WebChromeClient default otherwise, and that result is the one returned.
 * Only the progress and prompt callbacks also reach the tracking client. They reach it first,
 * inside a catch that reports anything it throws, so the app's client still runs.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands each callback to the tracking client first and then to the app's client, whose result
 * is returned; without an app client the default behaviour applies. The chrome-client
 * counterpart of {@link DelegatingWebViewClient}.
 */
public class DelegatingChromeClient extends WebChromeClient {
    /**
     * Tag under which failures of the tracking client are logged and sent to the back end.
     */
    private static final String TAG = "DelegatingChromeClient";
    /**
     * The app's own client; it may be null, and then each callback falls back to the
     * WebChromeClient default.
     */
    private WebChromeClient primaryClient;
    /**
     * Its results are never returned to the WebView, and its exceptions are reported rather than
     * thrown.
     */
    private WebChromeClient secondaryClient;

    /**
     * Argument order matters: the first client's results go back to the WebView, while the second
     * one's are ignored and its exceptions swallowed.
     */
    public DelegatingChromeClient(WebChromeClient client, WebChromeClient trackingClient) {
        primaryClient = client;
        secondaryClient = trackingClient;
    }

    /**
     * Reports the failure as non-fatal, with the exception's own string as the message, then
     * returns so that delegation can go on.
     */
    private static void report(Throwable e) {
        ErrorReporter.report(TAG, e.toString(), e, false);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The tracking client runs before the app's client. Catching Throwable means that even an
        // Error from it is reported instead of cutting the callback short.
        try {
            secondaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            report(e);
        }
        // Exactly one of the app's client and the default handles the event, never both.
        if (primaryClient != null) {
            primaryClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The tracking client's boolean is dropped: whether the prompt counts as handled is
        // decided by the app's client or by the default.
        try {
            secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            report(e);
        }
        // Exceptions from the app's client are not caught here, so they reach the WebView's caller
        // just as they would without the wrapper.
        if (primaryClient != null) {
            return primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // From here on, callbacks skip the tracking client and only choose between the app's
        // client and the default.
        if (primaryClient != null) {
            return primaryClient.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (primaryClient != null) {
            return primaryClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (primaryClient != null) {
            return primaryClient.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (primaryClient != null) {
            return primaryClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (primaryClient != null) {
            primaryClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (primaryClient != null) {
            primaryClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (primaryClient != null) {
            primaryClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (primaryClient != null) {
            primaryClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (primaryClient != null) {
            // The app's client alone decides whether a window is created; the tracking client
            // never hears of it.
            return primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (primaryClient != null) {
            primaryClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (primaryClient != null) {
            primaryClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (primaryClient != null) {
            primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (primaryClient != null) {
            primaryClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    /**
     * Whatever is returned decides whether this handler has taken responsibility for
     * filePathCallback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (primaryClient != null) {
            return primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (primaryClient != null) {
            return primaryClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (primaryClient != null) {
            return primaryClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }
}
