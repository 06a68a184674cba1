/*
 * Finds the WebViews for a target by asking an Evaluator to evaluate the tracker's web view
 * holder, with the tracker and a one-element list holding the target. The result is cast to a raw
 * List and returned. If evaluation throws any Exception, two decoded strings are logged, the
 * second followed by the tag given at construction, and null is returned instead of a list.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class WebViewListProvider implements WebViewFinder {
    // Counters that drive the opaque branch checks below.
    private static int flowCounter = 1;
    private static int flowState;

    // Settings of the string decoding table.
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;
    private static int tableOffset = 180;
    private static char[] table = {};

    /**
     * Appended to the second log message when evaluation fails, so a failure can be traced to this
     * instance.
     */
    private String tag;

    private Evaluator evaluator;

    /**
     * Supplies the web view holder and is itself passed to the evaluator as its second argument.
     */
    private WebEventTracker tracker;

    WebViewListProvider(final WebEventTracker tracker, final Evaluator evaluator, final String tag) {
        super();
        this.tracker = tracker;
        this.evaluator = evaluator;
        this.tag = tag;
    }

    // Decodes an obfuscated string by reverse lookup in the decoding table.
    private static String decode(final String charData, final int[] intData, final int shift, final String byteData) {
        try {
            byte[] bytes = byteData != null ? byteData.getBytes("") : null;
            char[] chars = charData != null ? charData.toCharArray() : null;
            String result;
            // TableDecoderState.position and length are static and shared, so the lock covers each
            // entire loop.
            synchronized (TableDecoderState.lock) {
                char[] alphabet = table;
                int base = tableOffset;
                if (decodeBytes) {
                    char[] output = new char[TableDecoderState.length = bytes.length];
                    TableDecoderState.position = 0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        int index = TableDecoderState.position;
                        int last = TableDecoderState.length - 1;
                        int current = TableDecoderState.position;
                        // Input is read in reverse: for a three-element input, output[0] uses
                        // element 2 and output[2] uses element 0. The byte path adds shift to the
                        // table index where the char and int paths subtract it, and base is then
                        // subtracted from the table entry.
                        output[index] = (char) (alphabet[bytes[last - current] + shift] - base);
                        TableDecoderState.position = current + 1;
                    }
                    return new String(output);
                }
                if (decodeChars) {
                    char[] output = new char[TableDecoderState.length = chars.length];
                    TableDecoderState.position = 0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        int index = TableDecoderState.position;
                        int last = TableDecoderState.length - 1;
                        int current = TableDecoderState.position;
                        output[index] = (char) (alphabet[chars[last - current] - shift] - base);
                        TableDecoderState.position = current + 1;
                    }
                    return new String(output);
                }
                char[] output = new char[TableDecoderState.length = intData.length];
                TableDecoderState.position = 0;
                while (TableDecoderState.position < TableDecoderState.length) {
                    int index = TableDecoderState.position;
                    int last = TableDecoderState.length - 1;
                    int current = TableDecoderState.position;
                    output[index] = (char) (alphabet[intData[last - current] - shift] - base);
                    TableDecoderState.position = current + 1;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes may throw, is rethrown through
            // sneakyThrow as the original throwable rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<WebView> findWebViews(final Object target) {
        int next = flowCounter + 77;
        flowState = next % 128;
        int parity = next % 2;
        int zero = 0;
        List list;
        try {
            // Collections.singletonList builds an immutable one-element list that may hold a null
            // target. The result is cast to a raw List with no element check, so a wrong element
            // type shows up only when the caller reads an element.
            list = (List) this.evaluator.evaluate(this.tracker.getWebViewHolder(), this.tracker,
                    Collections.singletonList(target)).getResult();
        } catch (Exception e) {
            // Both shifts evaluate to 127, because the red and green components of color 0 are 0.
            Logger.log(decode(null, null, 127 - Color.red(0),
                    "")
                    .intern(),
                    new StringBuilder()
                    .append(decode(null, null, Color.green(0) + 127,
                    "")
                    .intern()).append(this.tag).toString());
            // Failure returns null rather than an empty list, so callers must check for null
            // before iterating.
            return null;
        }
        int after = flowState + 73;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 0) {
            return list;
        }
        try {
            ((WebViewListProvider) null).superHashCode();
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates untouched. The declared
        // RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * This class extends Object directly, so this returns the identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
