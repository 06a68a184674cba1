package com.ironsource.adqualitysdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** The example app: one screen with a WebView, which starts the SDK. */
public class ExampleActivity extends Activity {
    public static final String APP_KEY = "example-app-key";
    /** The back end's address, handed in by whoever starts the app. */
    public static final String EXTRA_BASE_URL = "baseUrl";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IronSourceAdQuality.init(this, APP_KEY, getIntent().getStringExtra(EXTRA_BASE_URL));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadData("<html><body><h1>Example ad</h1></body></html>", "text/html", "UTF-8");
    }
}
