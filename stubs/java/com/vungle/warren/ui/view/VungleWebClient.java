// Stand-in for Vungle's VungleWebClient, written from this project's calls only.
package com.vungle.warren.ui.view;

public class VungleWebClient {
}
