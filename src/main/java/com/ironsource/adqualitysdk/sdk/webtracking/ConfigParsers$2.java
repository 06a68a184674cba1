package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.Comparator;

final class ConfigParsers$2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Codec.compareStrings((String) first, (String) second);
    }
}
