// Stand-in for maio's MaioAdsListener, written from this project's calls only.
package jp.maio.sdk.android;

public class MaioAdsListener {
}
