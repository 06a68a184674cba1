/*
 * A WebChromeClient that forwards JavaScript prompt messages to its WebViewSession. It reports
 * page progress once, the first time progress reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 在收到JavaScript prompt及页面首次加载完成时通知WebViewSession的WebChromeClient
 */

final class ProgressChromeClient extends WebChromeClient
{
    private WebViewSession owner;
    
    private boolean progressComplete = false;
    
    ProgressChromeClient(WebViewSession owner)
    {
        this.owner = owner;
    }
    
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        this.owner.onJsMessage(view, message);
        // Returning false leaves the prompt to the WebView's own handling.
        return false;
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        // progressComplete is never reset, so later loads that reach 100 are not reported here and
        // rely on the WebViewClient callbacks.
        if (newProgress == 100 && !this.progressComplete)
        {
            this.progressComplete = true;
            this.owner.onPageProgress(view);
        }
    }
}
