// Stand-in for Verizon Ads's InlineAdAdapter, written from this project's calls only.
package com.verizon.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
