// Stand-in for Vungle's MRAIDAdPresenter, written from this project's calls only.
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
