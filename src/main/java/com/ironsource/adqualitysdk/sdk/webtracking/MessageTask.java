/*
 * Reports a per-item error for a response to the owner's listener; the text is built from two
 * decoded fragments placed around the item index and the message. The decoder reorders the
 * characters with CharShuffler under its lock. Each character after the first four is then XORed
 * with one of those four, chosen by position modulo 4, and with the long key times its distance
 * from position 4. The four leading characters are dropped from the result.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;

final class MessageTask extends Task {
    private static int flowState;
    private static int flowCounter = 1;
    private static long xorKey = -1141815513449184483L;
    private EventResponseHandler handler;
    private Response response;
    private int index;
    private String message;

    MessageTask(EventResponseHandler handler, Response response, int index, String message) {
        this.handler = handler;
        this.response = response;
        this.index = index;
        this.message = message;
    }

    // Decodes an obfuscated string constant; the first four characters hold the key
    private static String decode(String s, int i) {
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        // Empty input returns an empty string before any lock is taken.
        if (cs.length == 0) {
            return "";
        }
        synchronized (CharShuffler.lock) {
            char[] cs1 = CharShuffler.shuffle(xorKey, cs, i);
            CharShuffler.lastPosition = 4;
            while (true) {
                int i1 = CharShuffler.lastPosition;
                if (i1 >= cs1.length) {
                    return new String(cs1, 4, cs1.length - 4);
                }
                i1 -= 4;
                CharShuffler.lastShift = i1;
                int i2 = CharShuffler.lastPosition;
                cs1[i2] = (char) (int) (cs1[i2] ^ cs1[i2 % 4] ^ CharShuffler.lastShift * xorKey);
                CharShuffler.lastPosition++;
            }
        }
    }

    @Override
    public final void run() {
        // The text is joined as fragment, index, fragment, message; with index 3 and message m,
        // the 3 sits between the two fragments and m comes last.
        this.handler.owner.listener.onEventError(this.response, decode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern() + this.index + decode("", View.resolveSize(0, 0) + 1).intern() + this.message);
        int i = flowCounter + 1;
        flowState = i % 128;
        if ((i % 2 != 0 ? 67 : 56) != 67) {
            return;
        }
        try {
            int i1 = 42 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
