/*
 * A WebViewClient that reports page loads and navigations to its WebViewSession. onPageStarted and
 * onPageFinished forward progress and keep the loading and finished flags.
 * shouldOverrideUrlLoading first treats URLs starting with the session's bridge prefix as bridge
 * messages. Otherwise it reports the URL change with a flag computed from those flags and the
 * remembered original URL. When the session opens external links and the holder's provider has no
 * custom client, the URL is passed to ViewVisibility.handleUrl.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

/**
 * 跟踪页面加载与导航并通知WebViewSession的WebViewClient
 */
final class NavigationClient extends WebViewClient
{
    private WebViewSession owner;
    
    private boolean loading = false;
    private boolean finished = false;
    
    private String lastUrl = null;
    
    NavigationClient(WebViewSession owner)
    {
        this.owner = owner;
    }
    
    /**
     * Returns true when the URL carried a bridge message, so the caller cancels the load; with
     * prefix "bridge:" and URL "bridge:ping" the message is "ping".
     */
    private boolean handleBridgeUrl(WebView view, String url)
    {
        if (url.startsWith(owner.bridgePrefix))
        {
            // 更新以确保已捕获此网址
            lastUrl = view.getOriginalUrl();
            
            String message = url.substring(owner.bridgePrefix.length());
            
            owner.onBridgeMessage(view, owner.bridgePrefix, message);
            
            return true;
        }
        return false;
    }
    
    /**
     * True if a page already finished and another load has started, or if the view's original URL
     * now differs from the remembered one; the second test needs both URLs non-null.
     */
    private boolean hasUrlChanged(WebView view)
    {
        return (loading && finished)
                || (view.getOriginalUrl() != null && lastUrl != null &&
                !view.getOriginalUrl().equals(lastUrl));
    }
    
    /**
     * True when the provider's client is neither null nor a plain WebViewClient instance.
     */
    private boolean hasCustomClient()
    {
        WebViewClientProvider client = owner.holder.getClient();
        return !(client.createWebViewClient() == null
                || client.createWebViewClient().getClass().equals(WebViewClient.class));
    }
    
    @Override
    public void onPageFinished(WebView view, String url)
    {
        owner.onPageProgress(view);
        
        loading = false;
        finished = true;
        
        if (lastUrl == null)
        {
            // Only the first finished page sets lastUrl, so later comparisons use that URL until a
            // bridge URL updates it.
            lastUrl = view.getOriginalUrl();
        }
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        owner.onPageProgress(view);
        loading = true;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (handleBridgeUrl(view, url))
        {
            return true;
        }
        
        if (lastUrl == null)
        {
            lastUrl = view.getOriginalUrl();
        }
        
        // The flag is computed before finished and loading are reset below, so it reflects the
        // state before this navigation.
        owner.onUrlChanged(view, url, hasUrlChanged(view));
        
        // Leaves finished true and loading false, so the next onPageStarted makes hasUrlChanged
        // true.
        finished = true;
        loading = false;
        
        if (!hasCustomClient() && owner.openExternalLinks)
        {
            // 处理外部链接
            return ViewVisibility.handleUrl(view, url);
        }
        
        return false;
    }
    
    /**
     * This overload exists from API 24; it delegates to the string version so both paths share the
     * same handling.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
