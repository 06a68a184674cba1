// Stand-in for Vungle's MRAIDAdView, written from this project's calls only.
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
