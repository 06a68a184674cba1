// Stand-in for maio's MaioAdsInstance, written from this project's calls only.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
