/*
 * Provider that defers work until the background task calls get, which passes the stored JSON and
 * URL string to ResponseParser.parse.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

final class JsonRequestSupplier implements EventReporter.Provider {

    private JSONObject json;
    private String postUrl;

    JsonRequestSupplier(final JSONObject json, final String postUrl) {
        this.json = json;
        this.postUrl = postUrl;
    }

    @Override
    public final Response get() {
        return ResponseParser.parse(json, postUrl);
    }
}
