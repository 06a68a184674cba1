package com.ironsource.adqualitysdk.sdk.webtracking;

public interface Listener {

    /**
     * Invoked with a response.
     *
     * @param response the response
     */
    void onEventSent(final Response response);

    /**
     * Invoked with a response and an error description.
     *
     * @param eventData the response
     * @param error     the string describing the error
     */
    void onEventError(final Response eventData, final String error);

}
