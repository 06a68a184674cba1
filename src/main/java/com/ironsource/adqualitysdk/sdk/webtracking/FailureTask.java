/*
 * Main-thread task that reports a failed request. execute takes the code from the response's info,
 * or uses -1 when the response is null. It then appends that code to a decoded message and passes
 * both to the listener's onEventError. ReportTask posts it through ThreadPoster when the provider
 * returns null, so the listener then receives -1.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

final class FailureTask extends Task {

    private static int oddCounter = 1;
    private static int evenCounter;
    private static char[] charTable = {};
    private static long xorKey = 234701979861484104L;

    private Response response;

    private Listener listener;

    FailureTask(final Response response, final Listener listener) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        int i = oddCounter;
        evenCounter = (i + 55) % 128;
        Response result = response;
        int code;
        // With a null response there is no info to read, so -1 is used and the message still ends
        // in a number.
        if (result == null) {
            code = -1;
        } else {
            i += 5;
            evenCounter = i % 128;
            if (i % 2 == 0) {
                code = result.getInfo().getCode();
            } else {
                code = result.getInfo().getCode();
                int ignored = 94 / 0;
            }
        }
        listener.onEventError(response, new StringBuilder()
                .append(decode((char) (android.os.Process.getGidForName("") + 52734), 69 - TextUtils.indexOf("", "", 0),
                        android.os.Process.myPid() >> 22).intern())
                .append(code).toString());
    }

    // XOR-decodes a slice of the static character table.
    private static String decode(char key, int length, int offset) {
        // Uses the same XOR scheme as EventReporter.decode and shares its CharCipherState lock and
        // index.
        synchronized (CharCipherState.lock) {
            if (charTable.length == 0) {
                return "";
            }
            char[] result = new char[length];
            CharCipherState.index = 0;
            while (true) {
                int index = CharCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // offset + length must stay within charTable; an empty table returns early above.
                result[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
                index++;
                CharCipherState.index = index;
            }
        }
    }
}
