// Stand-in for the Five ad SDK's FiveAdViewEventListener, written from this project's calls only.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
