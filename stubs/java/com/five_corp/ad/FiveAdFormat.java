// Stand-in for the Five ad SDK's FiveAdFormat, written from this project's calls only.
package com.five_corp.ad;

public enum FiveAdFormat {
}
