/*
 * Keeps one session per WebView, created by obtain and stored in a WeakHashMap, so the entry goes
 * once the view is collected. Creating a session installs a NavigationClient and a
 * ProgressChromeClient through a WebViewHolder. Those clients call the session's SessionListener
 * methods, which pass each event on to every registered listener. NavigationClient reads the
 * bridge prefix and external-link flag on each navigation.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewSession implements SessionListener
{
    /**
     * Keyed weakly by WebView. The session holds its view only through WebViewHolder's weak
     * reference, so a map value does not keep its key alive.
     */
    private static Map<WebView, WebViewSession> instances = new WeakHashMap<>();
    
    String bridgePrefix;
    WebViewHolder holder;
    boolean openExternalLinks;
    
    private Set<SessionListener> listeners;
    
    private WebViewSession(WebView webView, String prefix, boolean openExternalLinks)
    {
        this.listeners = new HashSet<>();
        this.bridgePrefix = prefix;
        this.holder = new WebViewHolder(webView);
        this.openExternalLinks = openExternalLinks;
        
        // The WebViewClient is installed before the chrome client. The holder reports failures in
        // either instead of throwing, so the constructor finishes regardless.
        holder.setWebViewClient(new NavigationClient(this));
        holder.setChromeClient(new ProgressChromeClient(this));
    }
    
    /**
     * 获取WebView的WebViewSession实例的工厂方法
     *
     * @param webView WebView实例
     * @return WebViewSession实例
     */
    public static WebViewSession obtain(WebView webView, String prefix, boolean openExternalLinks)
    {
        // Prefix and flag apply only when the session is first created; later calls for the same
        // view return the existing session unchanged, even with different arguments.
        WebViewSession session = instances.get(webView);
        if (session == null)
        {
            session = new WebViewSession(webView, prefix, openExternalLinks);
            instances.put(webView, session);
        }
        return session;
    }
    
    /**
     * 强制重新安装WebViewClient
     */
    public void installViewClient()
    {
        // The new NavigationClient starts with fresh loading, finished and last-URL state.
        holder.setWebViewClient(new NavigationClient(this));
    }
    
    /**
     * 返回已安装的客户端包装
     *
     * @return 已安装的客户端包装，若未安装则返回null
     */
    public WebViewClientProvider getClient()
    {
        return this.holder.getClient();
    }
    
    /**
     * 强制重新安装WebChromeClient
     */
    public void installChromeClient()
    {
        // A fresh ProgressChromeClient, so its once-only report at progress 100 can fire again.
        holder.setChromeClient(new ProgressChromeClient(this));
    }
    
    /**
     * 恢复实例化此WebViewSession时传递的WebView
     *
     * @return 监视器视图
     */
    public WebView getWebView()
    {
        return this.holder.getWebView();
    }
    
    @Override
    public void onBridgeMessage(WebView view, String source, String message)
    {
        // Iterates over a copy so a listener can add or remove listeners during the callback
        // without a ConcurrentModificationException; null entries are skipped.
        for (SessionListener listener : new HashSet<>(listeners))
        {
            if (listener != null)
            {
                listener.onBridgeMessage(view, source, message);
            }
        }
    }
    
    /**
     * 从更改通知中删除监听器
     *
     * @param listener 要删除的侦听器
     */
    public void removeListener(SessionListener listener)
    {
        this.listeners.remove(listener);
    }
    
    /**
     * 将侦听器添加到接收更改通知
     *
     * @param listener 要添加的侦听器
     */
    public void addListener(SessionListener listener)
    {
        // Listeners live in a HashSet, so adding the same one twice registers it once, and
        // delivery order is not defined.
        this.listeners.add(listener);
    }
    
    /**
     * 返回WebViewClient是否已成功安装
     */
    public boolean isClientInstalled()
    {
        // Reflects only the latest setWebViewClient attempt; installing the chrome client does not
        // affect it.
        return this.holder.isClientInstalled();
    }
    
    @Override
    public void onPageProgress(WebView view)
    {
        for (SessionListener listener : new HashSet<>(listeners))
        {
            if (listener != null)
            {
                listener.onPageProgress(view);
            }
        }
    }
    
    @Override
    public void onUrlChanged(WebView view, String url, boolean hasChangedPath)
    {
        for (SessionListener listener : new HashSet<>(listeners))
        {
            if (listener != null)
            {
                listener.onUrlChanged(view, url, hasChangedPath);
            }
        }
    }
    
    @Override
    public void onJsMessage(WebView view, String message)
    {
        for (SessionListener listener : new HashSet<>(listeners))
        {
            if (listener != null)
            {
                listener.onJsMessage(view, message);
            }
        }
    }
}
