/*
 * Holds a WebView by weak reference and installs wrapping clients on it. setWebViewClient combines
 * the view's current WebViewClient and the given one in a DelegatingWebViewClient. It keeps a weak
 * reference to that wrapper as the provider returned by getClient and records whether installation
 * succeeded. setChromeClient wraps the chrome client the same way. Failures go to ErrorReporter
 * with two strings built by decryptString from the static tables and are not rethrown. Because the
 * view and the provider are held weakly, getWebView and getClient can return null once they are
 * collected.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewHolder
{
    private static byte[] byteData;
    
    private static int stringKey;
    
    private static int seed;
    
    private static int offset;
    private static int cursorB = 1;
    private static int cursorA;
    
    /**
     * Weak, so the holder does not keep the WebView alive, and each use must handle a null view.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<WebViewClientProvider> clientRef;
    
    /**
     * Set only by setWebViewClient: true after the wrapper is installed, false when the view is
     * gone or installation threw.
     */
    private boolean clientInstalled;
    private static short[] shortData;
    
    public WebViewHolder(WebView webView)
    {
        this.viewRef = new WeakReference<>(webView);
    }
    
    static
    {
        stringKey = 477884418;
        byteData = new byte[]{86, 93, 77, 92, 96, 72, 83, -118, 37, 105, 83, 106, 75, 84, 101, -34, -31, -44, -43, 1, -92, -22, -44, -21, -52, -43, -26, 15, -111, -47, -35, -51, -40, -25, -42, 31, -122, -37, -43, -40, 5, -96, -93, -106, -105, -61, 120, -110, -104, -105, -92, -65, 123, -105, -88, -47, 83, -109, -97, -113, -102, -87, -104, -31, 72, -99, -105, -102, -57, 0, 0, 0};
        offset = 1377161057;
        seed = 113;
    }
    
    /**
     * Builds a string whose length is seed + n3. The first char is n + stringKey. Each further
     * char adds, to the previous char, b xored with a table entry plus s. The table is read
     * downward from index n2 + length - 2 + offset, using byteData when set and shortData
     * otherwise. When seed + n3 is -1, the length is read from the table at offset + n2 instead,
     * and the start index moves up by one.
     */
    private static String decryptString(int n, short s, int n2, byte b, int n3)
    {
        // The lock is needed because the index, key and previous char live in static DecodeState4
        // fields shared by every caller.
        synchronized (DecodeState4.lock)
        {
            StringBuilder sb = new StringBuilder();
            int n4 = seed + n3;
            int offset = 0;
            if (n4 == -1)
            {
                offset = 1;
            }
            if (offset != 0)
            {
                if (byteData != null)
                {
                    n4 = (byte) (seed + byteData[WebViewHolder.offset + n2]);
                }
                else
                {
                    n4 = (short) (seed + shortData[WebViewHolder.offset + n2]);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (n4 > 0)
            {
                DecodeState4.index = n2 + n4 - 2 + WebViewHolder.offset + offset;
                DecodeState4.xorKey = b;
                sb.append(DecodeState4.temp = (char) (n + WebViewHolder.stringKey));
                DecodeState4.prev = DecodeState4.temp;
                for (DecodeState4.counter = 1; DecodeState4.counter < n4; ++DecodeState4.counter)
                {
                    if (byteData != null)
                    {
                        DecodeState4.temp = (char) (DecodeState4.prev + (DecodeState4.xorKey ^ (byte) (byteData[DecodeState4.index--] + s)));
                    }
                    else
                    {
                        DecodeState4.temp = (char) (DecodeState4.prev + (DecodeState4.xorKey ^ (short) (shortData[DecodeState4.index--] + s)));
                    }
                    sb.append(DecodeState4.temp);
                    DecodeState4.prev = DecodeState4.temp;
                }
            }
            return sb.toString();
        }
    }
    
    /**
     * Weak like the view, so the holder does not keep the wrapper alive.
     */
    private void setClientReference(WebViewClientProvider adSession2)
    {
        this.clientRef = new WeakReference<>(adSession2);
        ++cursorA;
    }
    
    public boolean isClientInstalled()
    {
        ++cursorA;
        ++cursorB;
        return this.clientInstalled;
    }
    
    /**
     * Null when no client has been installed yet or the wrapper was collected, so callers must
     * handle null.
     */
    public WebViewClientProvider getClient()
    {
        ++cursorA;
        if (this.clientRef != null)
        {
            ++cursorA;
            return this.clientRef.get();
        }
        ++cursorB;
        return null;
    }
    
    public WebView getWebView()
    {
        ++cursorA;
        return this.viewRef.get();
    }
    
    private static void retainReference(WebChromeClient eventCallback)
    {
        new WeakReference<>(eventCallback);
        ++cursorB;
    }
    
    /**
     * Does nothing when the view has been collected. Otherwise the view's existing chrome client,
     * read through ViewVisibility.getChromeClient, is combined with the new one in a
     * DelegatingChromeClient. clientInstalled is not touched here.
     */
    public void setChromeClient(WebChromeClient webChromeClient)
    {
        WebView webView = this.getWebView();
        if (webView != null)
        {
            try
            {
                DelegatingChromeClient delegatingChromeClient = new DelegatingChromeClient(ViewVisibility.getChromeClient(webView), webChromeClient);
                retainReference(delegatingChromeClient);
                webView.setWebChromeClient(delegatingChromeClient);
            }
            catch (Exception e)
            {
                float maxVolume = AudioTrack.getMaxVolume();
                // Any exception while wrapping or installing is reported and the method returns
                // without rethrowing.
                ErrorReporter.report(decryptString(ImageFormat.getBitsPerPixel(0) - 477884330, (short) (-86 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), -1377161057 - Drawable.resolveOpacity(0, 0), (byte) ExpandableListView.getPackedPositionType(0L), -97 - View.MeasureSpec.getMode(0)).intern(), decryptString(-477884349 - Gravity.getAbsoluteGravity(0, 0), (short) (101 - TextUtils.indexOf("", '0')), View.MeasureSpec.getMode(0) - 1377161016, (byte) (TextUtils.lastIndexOf("", '0') + 1), -84 - TextUtils.indexOf("", "", 0, 0)).intern(), e, false);
                ++cursorA;
                return;
            }
            ++cursorB;
        }
        else
        {
            ++cursorB;
        }
    }
    
    /**
     * Each call builds a new wrapper around the view's current client and replaces the stored
     * provider reference.
     */
    public void setWebViewClient(WebViewClient webViewClient)
    {
        ++cursorA;
        WebView webView = this.getWebView();
        if (webView != null)
        {
            try
            {
                DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(ViewVisibility.getViewClient(webView), webViewClient);
                this.setClientReference(delegatingWebViewClient);
                webView.setWebViewClient(delegatingWebViewClient);
                this.clientInstalled = true;
                ++cursorA;
            }
            catch (Exception e)
            {
                // clientInstalled turns false. clientRef already points to the new wrapper if only
                // the final webView.setWebViewClient call threw.
                ErrorReporter.report(decryptString(TextUtils.lastIndexOf("", '0') - 477884330, (short) (TextUtils.getCapsMode("", 0, 0) - 87), -1377161057 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", "") - 97).intern(), decryptString(-477884349 - (ViewConfiguration.getScrollBarSize() >> 8), (short) (40 - ExpandableListView.getPackedPositionType(0L)), AndroidCharacter.getMirror('0') - 1377161090, (byte) View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) - 85).intern(), e, false);
                this.clientInstalled = false;
                ++cursorB;
                return;
            }
            ++cursorB;
        }
        else
        {
            ++cursorA;
            // A collected view counts as not installed.
            this.clientInstalled = false;
        }
    }
}
