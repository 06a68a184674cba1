package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class ReportTask extends AsyncTask<Object, Object, Object> {

    private static char charWidth = '\u0005';
    private static int evenCounter;
    private static int oddCounter = 1;
    private static char[] charTable = {};

    final EventReporter reporter;

    ReportTask(final EventReporter reporter) {
        this.reporter = reporter;
    }

    // Decodes character pairs through the static lookup table.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        if (chars.length == 0) {
            return "";
        }
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char width = charWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = chars[index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Waits for connectivity, then retries the request.
    private void add(Listener listener, EventReporter.Provider provider) {
        reporter.sender.addListener(new ContinueCallback(this, listener, provider));
        evenCounter = (oddCounter + 7) % 128;
    }

    private void run(Listener listener, EventReporter.Provider provider) {
        if (!reporter.sender.isConnected()) {
            add(listener, provider);
            int i3 = evenCounter + 43;
            oddCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int ignored = 11 / 0;
            }
            return;
        }
        try {
            Response response = provider.get();
            if (response == null) {
                ThreadPoster.runOnMainThread(new FailureTask(response, listener));
                oddCounter = (evenCounter + 33) % 128;
                return;
            }
            String responseText = ResponseParser.toText(response);
            Logger.info(EventReporter.tag, new StringBuilder()
                    .append(decode(45 - TextUtils.lastIndexOf("", '0'),
                            (byte) (View.combineMeasuredStates(0, 0) + 47),
                            "").intern())
                    .append(responseText).toString());
            ThreadPoster.runOnMainThread(new SuccessTask(listener, response));
        } catch (Exception e) {
            listener.onEventError(null, new StringBuilder()
                    .append(decode(29 - TextUtils.indexOf("", '0', 0, 0),
                            (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 30),
                            "").intern())
                    .append(e.getLocalizedMessage()).toString());
            return;
        }
        int i3 = oddCounter + 19;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int i1 = oddCounter + 35;
        evenCounter = i1 % 128;
        Listener listener;
        Object provider;
        if (i1 % 2 != 0) {
            listener = (Listener) params[1];
            provider = params[1];
        } else {
            listener = (Listener) params[0];
            provider = params[1];
        }
        run(listener, (EventReporter.Provider) provider);
        int i4 = oddCounter + 33;
        evenCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }
}
