// Stand-in for Vungle's LocalAdPresenter, written from this project's calls only.
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
