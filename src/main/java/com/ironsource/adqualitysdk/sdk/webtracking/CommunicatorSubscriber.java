/*
 * Implements the AppLovin communicator subscriber interface with an identifier fixed at
 * construction: getCommunicatorId returns that identifier, and onMessageReceived ignores every
 * message it is handed.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    CommunicatorSubscriber(String str) {
        this.communicatorId = str;
    }

    @Override
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
