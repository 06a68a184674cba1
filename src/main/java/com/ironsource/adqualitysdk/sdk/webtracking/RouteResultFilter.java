/*
 * Wraps a RequestRouter as a route callback: it passes the route steps to the router and returns
 * the router's result. An ErrorResult or FallbackResult is instead reported back to the router
 * with a prefix text and turned into null. The prefix is built by decode, which shifts, rotates
 * and optionally reverses a character array. A static sequence counter, shared by all instances
 * and kept within 0..127, is advanced on each call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class RouteResultFilter implements RequestRouter.RouteCallback {
    // Counters driving the integrity traps below.
    private static int lastSequence;

    private static int sequence = 1;

    private static int bias = 80;

    private RequestRouter router;

    RouteResultFilter(RequestRouter router) {
        this.router = router;
    }

    @Override
    public final Object call(List steps) {
        int i = sequence + 83;
        lastSequence = i % 128;
        boolean trap = i % 2 != 0;
        RouteResult result = resolve(steps);
        if (trap) {
            ((RouteResultFilter) null).superHashCode();
        }
        // For example, sequence 1 gives i 84 and lastSequence 84, and sequence becomes 111.
        sequence = (lastSequence + 27) % 128;
        return result;
    }

    private RouteResult resolve(List<RouteStep> steps) {
        RouteResult result = router.resolve(steps);
        // Only these two types count as failures; any other result, null included, is returned
        // unchanged.
        if (!(result instanceof ErrorResult || result instanceof FallbackResult)) {
            int i = sequence + 21;
            lastSequence = i % 128;
            if (i % 2 != 0) {
                int trap = 88 / 0;
            }
            return result;
        }

        // The router gets the decoded prefix followed by the result's string form.
        router.reportError(new StringBuilder()
                .append(decode(true, 32 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "",
                        1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 174 - View.combineMeasuredStates(0, 0))
                        .intern()).append(result).toString());
        lastSequence = (sequence + 125) % 128;
        // Both failure kinds come back as null, so callers cannot tell them apart.
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(boolean paramBoolean, int paramInt1, String paramString, int paramInt2, int paramInt3) {
        char[] arrayOfChar0 = paramString != null ? paramString.toCharArray() : null;
        // The lock is needed because index, temp and shift are static fields shared by every
        // decode, and concurrent calls would overwrite them.
        synchronized (DecodeState.LOCK) {
            char[] arrayOfChar1 = new char[paramInt1];
            DecodeState.index = 0;
            while (DecodeState.index < paramInt1) {
                DecodeState.temp = arrayOfChar0[DecodeState.index];
                arrayOfChar1[DecodeState.index] = (char) (DecodeState.temp + paramInt3);
                int index = DecodeState.index;
                // Each output char is the input char plus paramInt3 minus bias (80), wrapping as a
                // 16-bit char. For example, input 100 with paramInt3 10 gives 30.
                arrayOfChar1[index] -= bias;
                DecodeState.index = index + 1;
            }
            if (paramInt2 > 0) {
                DecodeState.shift = paramInt2;
                char[] arrayOfChar2 = new char[paramInt1];
                System.arraycopy(arrayOfChar1, 0, arrayOfChar2, 0, paramInt1);
                // These copies rotate the array left by shift: with length 5 and shift 2, abcde
                // becomes cdeab.
                System.arraycopy(arrayOfChar2, 0, arrayOfChar1, paramInt1 - DecodeState.shift, DecodeState.shift);
                System.arraycopy(arrayOfChar2, DecodeState.shift, arrayOfChar1, 0, paramInt1 - DecodeState.shift);
            }
            if (paramBoolean) {
                char[] arrayOfChar2 = new char[paramInt1];
                DecodeState.index = 0;
                while (DecodeState.index < paramInt1) {
                    int index = DecodeState.index;
                    // Reverses the whole array, so cdeab becomes baedc.
                    arrayOfChar2[index] = arrayOfChar1[paramInt1 - index - 1];
                    DecodeState.index = index + 1;
                }
                arrayOfChar1 = arrayOfChar2;
            }
            return new String(arrayOfChar1);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
