// Stand-in for Vungle's WebAdContract, written from this project's calls only.
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView {
    }

    interface WebAdPresenter {
    }
}
