// Stand-in for the Five ad SDK's FiveAdLoadListener, written from this project's calls only.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
