package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

/** The back end's addresses: its base URL, a setting of the SDK's start, and a path. */
final class UrlBuilder {
    private final String baseUrl;

    UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The address of {@code path}, or "" while no base URL is set. */
    String buildUrl(String path) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
