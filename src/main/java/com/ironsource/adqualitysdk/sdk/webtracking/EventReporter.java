/*
 * Entry point for reporting. postJson wraps a non-empty URL string and a JSON payload in a
 * provider and passes it to sendRequest. Unless the paused flag is set, sendRequest starts a
 * background ReportTask that uses the shared ConnectivityReceiver. When the device is offline,
 * ReportTask defers the request through ContinueCallback, which calls sendRequest again later. The
 * static counters are updated on each call and choose between branches, and decode builds the log
 * text from a static table.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

/**
 * Hands {@link Provider providers} to a background {@link ReportTask}, which waits for connectivity
 * before reporting.
 */
public final class EventReporter {

    /**
     * Kept modulo 128 by most methods here; the parity of the intermediate sum picks which branch
     * runs.
     */
    static int oddCounter = 1;
    private static long cipherKey;
    private static char[] encodedChars;
    static String tag;
    static int evenCounter;

    /**
     * Read by sendRequest: when true, the request is only logged and dropped. Only release writes
     * it.
     */
    private boolean paused = false;

    /**
     * Shared with ReportTask and ContinueCallback, which add and remove listeners on it.
     */
    ConnectivityReceiver sender;

    static {
        // Must run first, because decode reads encodedChars and cipherKey.
        initCipher();
        tag = decode((char) (18767 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.getTrimmedLength("") + 14,
                Color.green(0) + 140).intern();
        evenCounter = (oddCounter + 45) % 128;
    }

    /**
     * Constructs event reporter.
     *
     * @param context context whose application context backs the {@link ConnectivityReceiver}
     */
    public EventReporter(final Context context) {
        sender = new ConnectivityReceiver(context.getApplicationContext());
    }

    /**
     * Runs a {@link ReportTask} for the given provider unless reporting is paused.
     *
     * @param listener {@link Listener} to notify of the result
     * @param provider {@link Response response} source
     */
    final void sendRequest(final Listener listener, final Provider provider) {
        int i = evenCounter + 21;
        oddCounter = i % 128;
        boolean isPaused;
        if (i % 2 == 0) {
            isPaused = paused;
            ((Object) null).hashCode();
        } else {
            isPaused = paused;
        }
        // Each call builds a new ReportTask; the listener and provider become its params, read in
        // doInBackground.
        if (!isPaused) {
            SdkUtils.executeTask(new ReportTask(this), listener, provider);
            return;
        }
        // Paused path: nothing runs and the listener gets no callback, so callers see neither
        // success nor error.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger.debug(tag, decode((char) (1 - Long.compare(currentThreadTimeMillis, -1L)),
                63 - Drawable.resolveOpacity(0, 0), 77 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        evenCounter = (oddCounter + 23) % 128;
    }

    /**
     * Returns the connectivity receiver.
     *
     * @return connectivity receiver instance
     */
    public final ConnectivityReceiver getHelper() {
        int i = oddCounter;
        evenCounter = (i + 103) % 128;
        ConnectivityReceiver senderRet = sender;
        int i3 = i + 49;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return senderRet;
    }

    /**
     * Unregisters the connectivity receiver and updates the paused flag.
     */
    public final void release() {
        int i = oddCounter + 55;
        evenCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            // Both branches unregister the receiver; only the resulting paused value depends on
            // the counter parity.
            sender.unregister();
            z = false;
        } else {
            sender.unregister();
            z = true;
        }
        paused = z;
    }

    @TargetApi(3)
    public final void postJson(final String data, final JSONObject payload, final Listener listener) {
        int i = evenCounter + 45;
        oddCounter = i % 128;
        // TextUtils.isEmpty is true for both null and "", so either case skips sending and only
        // logs a warning, without notifying the listener.
        if (!TextUtils.isEmpty(data)) {
            sendRequest(listener, new JsonRequestSupplier(payload, data));
            return;
        }
        int i2 = evenCounter + 99;
        oddCounter = i2 % 128;
        char key;
        int length;
        int offset;
        if (i2 % 2 == 0) {
            key = (char) (ViewConfiguration.getFadingEdgeLength() >> 92);
            length = 104 << (ViewConfiguration.getDoubleTapTimeout() << 83);
            offset = View.resolveSize(0, 1);
        } else {
            key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            length = 77 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            offset = View.resolveSize(0, 0);
        }
        Logger.warn(tag, decode(key, length, offset).intern());
    }

    // XOR-decodes a slice of the static character table.
    private static String decode(char key, int length, int offset) {
        // The lock and index live in CharCipherState and are shared with FailureTask.decode, so
        // concurrent decodes run one at a time.
        synchronized (CharCipherState.lock) {
            // With an empty table the result is always empty, whatever key, length and offset are.
            if (encodedChars.length == 0) {
                return "";
            }
            char[] result = new char[length];
            CharCipherState.index = 0;
            while (true) {
                int index = CharCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Each output char is the table char at offset + index, XORed with index times
                // cipherKey and with key, then cut to 16 bits. For index 0 the middle term is
                // zero, so only key applies. offset + length must stay within the table.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ key);
                index++;
                CharCipherState.index = index;
            }
        }
    }

    static void initCipher() {
        encodedChars = new char[]{};
        cipherKey = 1854756681365636744L;
    }

    /**
     * Supplies the Response that a ReportTask reports. get runs on the AsyncTask background
     * thread; if it throws, ReportTask passes the message to onEventError.
     */
    interface Provider {
        Response get();
    }
}
