package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.WebView;

/**
 * 跟踪WebViewSession和更改的侦听器
 */
public interface SessionListener
{
    
    /**
     * 当WebView即将加载新的URL时调用
     *
     * @param view           WebViewSession的WebView实例
     * @param url            新的URL
     * @param hasChangedPath 页面已加载后再次导航，或原始URL已改变时为true
     */
    void onUrlChanged(WebView view, String url, boolean hasChangedPath);
    
    /**
     * 页面开始加载、加载完成或进度达到100时调用
     */
    void onPageProgress(WebView view);
    
    /**
     * 页面通过JavaScript prompt发送消息时调用的方法
     *
     * @param view    监视视图的WebViewSession的WebView实例
     * @param message prompt消息
     */
    void onJsMessage(WebView view, String message);
    
    /**
     * 加载以桥接前缀开头的URL时调用
     *
     * @param source  桥接前缀
     * @param message 前缀之后的内容
     */
    void onBridgeMessage(WebView view, String source, String message);
}
