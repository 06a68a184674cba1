// Stand-in for Ogury's Presage SDK's AdConfig, written from this project's calls only.
package io.presage.common;

public class AdConfig {
}
