// Stand-in for Vungle's LocalAdView, written from this project's calls only.
package com.vungle.warren.ui.view;

public class LocalAdView {
}
