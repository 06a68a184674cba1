// Stand-in for Ogury's Presage SDK's PresageOptinVideoCallback, written from this project's calls only.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
