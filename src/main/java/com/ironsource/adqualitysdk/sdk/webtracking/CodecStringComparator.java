/*
 * Orders Strings with Codec.compareStrings; a non-String argument fails the cast with
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.Comparator;

final class CodecStringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Codec.compareStrings((String) first, (String) second);
    }
}
