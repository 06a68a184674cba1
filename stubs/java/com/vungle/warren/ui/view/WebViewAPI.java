// Stand-in for Vungle's WebViewAPI, written from this project's calls only.
package com.vungle.warren.ui.view;

public interface WebViewAPI {
    interface MRAIDDelegate {
    }
}
