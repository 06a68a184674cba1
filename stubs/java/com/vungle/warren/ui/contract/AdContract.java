// Stand-in for Vungle's AdContract, written from this project's calls only.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdvertisementPresenter {
        interface EventListener {
        }
    }
}
