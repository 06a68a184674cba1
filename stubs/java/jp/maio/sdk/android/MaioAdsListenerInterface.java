// Stand-in for maio's MaioAdsListenerInterface, written from this project's calls only.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
