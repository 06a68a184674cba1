// Stand-in for the Five ad SDK's FiveAdState, written from this project's calls only.
package com.five_corp.ad;

public enum FiveAdState {
}
