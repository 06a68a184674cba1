package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * Keys and values of the JSON that the WebView part sends. Their text was hidden with the other
 * strings and its data taken out, so each one is the empty string.
 */
final class JsonKeys {
    static final String KEY_URL = "";
    static final String KEY_TYPE = "";
    static final String KEY_ORIGINAL_URL = "";
    static final String KEY_FLAG = "";
    static final String KEY_INTERNAL = "";
    static final String KEY_MESSAGE = "";
    static final String KEY_ACTION = "";
    static final String KEY_PAYLOAD = "";
    static final String ACTION_JS_MESSAGE = "";
    static final String SESSION_ID = "";
    static final String ELAPSED = "";
    static final String PAYLOAD = "";
    static final String FLAGGED = "";
    static final String PARAMETERS = "";

    private JsonKeys() {
    }
}
