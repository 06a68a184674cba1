// Stand-in for AppLovin's AppLovinCommunicatorMessage, written from this project's calls only.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
