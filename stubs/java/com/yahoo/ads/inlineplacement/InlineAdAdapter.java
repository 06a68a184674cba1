// Stand-in for Yahoo Ads's InlineAdAdapter, written from this project's calls only.
package com.yahoo.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
