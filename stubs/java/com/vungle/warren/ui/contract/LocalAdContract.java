// Stand-in for Vungle's LocalAdContract, written from this project's calls only.
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView {
    }

    interface LocalPresenter {
    }
}
