// Stand-in for AppLovin's AppLovinCommunicatorSubscriber, written from this project's calls only.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
