package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

/** PLACEHOLDER for the script side's ArgReader (written by the script part); only read() is used here. */
public abstract class ArgReader {
    public static <T> T read(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}
