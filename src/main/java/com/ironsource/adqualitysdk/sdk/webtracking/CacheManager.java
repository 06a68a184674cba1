/*
 * Stores and reads string and int values through a PrefsStore built from a context, a preferences
 * name and an encryption key, and adds timestamped writes with an age check on top. Each async
 * method posts its work to one background HandlerThread shared by every instance, so queued reads
 * and writes run one at a time in the order they were posted. Results and completion signals are
 * then handed to the main thread through ThreadPoster. Completion of an async write goes from
 * notifyDone to dispatchDone and finally to the caller's DoneCallback.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class CacheManager {

    /** Invoked with the result of an async string read. */
    public interface StringCallback {
        void onValue(String value);
    }

    /** Invoked with the result of an async boolean read. */
    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /** Invoked when an async write completes. */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Created on first use by getHandler and shared by all CacheManager instances, so every async
     * call in the process uses the same worker thread.
     */
    private static Handler       workerHandler;
    private static int           seqCounter = 1;
    /**
     * decodeString reads its lookup table here and its row width from cipherBase, so a table index
     * is row * width + column.
     */
    private static char[]        cipherTable = {};
    private static int           seqIndex;
    private static char          cipherBase  = 4;

    /**
     * The class lock ensures that two threads racing on first use create only one HandlerThread.
     * Later calls return the same Handler.
     */
    public static Handler getHandler() {
        synchronized (CacheManager.class) {
            if (workerHandler == null) {
                // The thread must be started before getLooper is called, because getLooper waits
                // for the thread's looper to exist.
                HandlerThread ht = new HandlerThread(decodeString(15, (byte) 0x77, "").intern());
                ht.start();
                workerHandler = new Handler(ht.getLooper());
            }
            return workerHandler;
        }
    }

    /**
     * Holds the underlying persisted data; every read, write and remove in this class goes through
     * it.
     */
    private PrefsStore store;

    /**
     * The arguments go straight to PrefsStore, so a second manager built with the same name and
     * key reaches the same stored data.
     */
    public CacheManager(Context context, String prefsName, String encryptionKey) {
        store = new PrefsStore(context, prefsName, encryptionKey);
    }

    /**
     * This is a static entry point that lets the anonymous write tasks reach the private
     * dispatchDone on the worker thread after their write has finished.
     */
    static void notifyDone(CacheManager manager, DoneCallback callback) {
        int seq = seqCounter + 35;
        seqIndex = seq % 128;
        boolean odd = seq % 2 != 0;
        manager.dispatchDone(callback);
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reads synchronously on the calling thread. The async variant below runs this same method on
     * the worker thread.
     */
    public final String getString(String key) {
        seqCounter = (seqIndex + 77) % 128;
        String vmVal = store.getString(key);
        seqCounter = (seqIndex + 31) % 128;
        return vmVal;
    }

    public final int getInt(String key) {
        int seq = seqCounter + 91;
        seqIndex = seq % 128;
        int nativeVal;
        if (seq % 2 != 0) {
            nativeVal = store.getInt(key);
            ((CacheManager) null).superHashCode();
        }
        else
        nativeVal = store.getInt(key);
        return nativeVal;
    }

    /**
     * Writes synchronously through the store. The async writers call this from the worker thread.
     */
    public final void putString(String key, String value) {
        seqIndex = (seqCounter + 51) % 128;
        String obj = value;
        store.putString(key, obj);
        seqCounter = (seqIndex + 11) % 128;
    }

    /**
     * Writes the value first, then the current time in milliseconds as a decimal string under the
     * key derived by timestampKey. isStale later parses that string back to a long.
     */
    public final void putWithTimestamp(String key, String value) {
        String valueToStore = value;
        int seq = seqCounter + 89;
        seqIndex = seq % 128;
        if (seq % 2 != 0) {
            putString(key, value);
            putString(timestampKey(key), Long.toString(SdkUtils.getCurrentTimeMillis()));
            int quotient = 64 / 0;
        }
        else {
            putString(key, valueToStore);
            putString(timestampKey(key), Long.toString(SdkUtils.getCurrentTimeMillis()));
        }
    }

    /**
     * Builds the companion key by appending a decoded suffix to the caller's key. putWithTimestamp
     * and isStale both use this, so the two stay paired for the same key.
     */
    private static String timestampKey(String key) {
        StringBuilder sb = new StringBuilder();
        String result = sb.append(key).append(decodeString(11, (byte) 0x74, "").intern()).toString();
        int seq = seqIndex + 37;
        seqCounter = seq % 128;
        if (seq % 2 != 0) {
            return result;
        }
        int quotient = 47 / 0;
        return result;
    }

    /**
     * Passes both arguments unchanged to PrefsStore.loadEntries and returns the map it builds.
     */
    public final HashMap<String, String> loadEntries(String prefixToRemove, int maxEntries) {
        int seq = seqCounter + 87;
        seqIndex = seq % 128;
        HashMap<String, String> nativeResult;
        if (seq % 2 != 0) {
            nativeResult = store.loadEntries(prefixToRemove, maxEntries);
            ((CacheManager) null).superHashCode();
        }
        else
        nativeResult = store.loadEntries(prefixToRemove, maxEntries);
        return nativeResult;
    }

    public final void remove(String key) {
        String inputKey = key;
        int seq = seqCounter + 97;
        seqIndex = seq % 128;
        if (seq % 2 == 0)
        store.remove(inputKey);
        else {
            store.remove(inputKey);
            int length = ((Object[]) null).length;
        }
        seq = seqCounter + 101;
        seqIndex = seq % 128;
        if (seq % 2 != 0) {
            ((CacheManager) null).superHashCode();
        }
    }

    /**
     * callback is called directly on the main thread with no null check, so the caller must pass a
     * non-null callback.
     */
    public final void getStringAsync(String key, final StringCallback callback) {
        final String keyToRead = key;
        getHandler().post(new Task() {
            @Override
            public final void run() {
                // Runs on the worker thread. Only the finished value moves to the main thread.
                final String result = getString(keyToRead);
                ThreadPoster.runOnMainThread(new Task() {
                    @Override
                    public final void run() {
                        callback.onValue(result);
                    }
                });
            }
        });
        seqIndex = (seqCounter + 27) % 128;
    }

    /**
     * Writes on the worker thread and then goes through notifyDone. A null callback is allowed
     * here because dispatchDone checks for it.
     */
    public final void putStringAsync(String key, String value, final DoneCallback callback) {
        final String keyToWrite = key;
        final String valueToWrite = value;
        getHandler().post(new Task() {
            @Override
            public final void run() {
                putString(keyToWrite, valueToWrite);
                notifyDone(CacheManager.this, callback);
            }
        });
        seqIndex = (seqCounter + 41) % 128;
    }

    public final void putWithTimestampAsync(String key, String value, final DoneCallback callback) {
        final String keyToWrite = key;
        final String valueToWrite = value;
        getHandler().post(new Task() {
            @Override
            public final void run() {
                putWithTimestamp(keyToWrite, valueToWrite);
                notifyDone(CacheManager.this, callback);
            }
        });
        seqIndex = (seqCounter + 109) % 128;
    }

    /**
     * Does the timestamp check off the main thread and delivers the boolean on the main thread.
     * The callback must be non-null.
     */
    public final void isStaleAsync(String key, long maxAgeMs, final BooleanCallback callback) {
        final String key1 = key;
        final long maxAgeMs1 = maxAgeMs;
        getHandler().post(new Task() {
            @Override
            public final void run() {
                final boolean result = isStale(key1, maxAgeMs1);
                ThreadPoster.runOnMainThread(new Task() {
                    @Override
                    public final void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
        seqIndex = (seqCounter + 5) % 128;
    }

    /**
     * Reports stale when no timestamp was ever written for the key, or when the stored time is at
     * least maxAgeMs old.
     */
    public final boolean isStale(String key, long maxAgeMs) {
        String key1 = key;
        seqIndex = (seqCounter + 83) % 128;
        String stored = getString(timestampKey(key1));
        // For example, stored "1000" and now 6000 with maxAgeMs 5000 gives an age of 5000, and
        // 5000 >= 5000 means stale. A stored value that is not a number makes Long.parseLong throw
        // NumberFormatException.
        if (stored == null || SdkUtils.getCurrentTimeMillis() - Long.parseLong(stored) >= maxAgeMs) {
            return true;
        }
        int seq = seqIndex + 111;
        seqCounter = seq % 128;
        if (seq % 2 == 0) {
            int quotient = 29 / 0;
        }
        return false;
    }

    private void dispatchDone(final DoneCallback callback) {
        final DoneCallback callback1 = callback;
        int seq = seqIndex + 123;
        seqCounter = seq % 128;
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // When the callback is null, nothing is posted and the write finishes silently.
        if (callback1 != null) {
            ThreadPoster.runOnMainThread(new Task() {
                @Override
                public final void run() {
                    callback1.onDone();
                }
            });
            seqIndex = (seqCounter + 69) % 128;
        }
        seq = seqIndex + 39;
        seqCounter = seq % 128;
        if (seq % 2 != 0) {
            return;
        }
        Object obj = null;
        int length = ((Object[])obj).length;
    }

    /**
     * Decodes pairs of characters against cipherTable, much like a grid cipher: each character
     * code splits into a row (code / base) and a column (code % base).
     */
    private static String decodeString(int length, byte value, String encoded) {
        // The lock is needed because the working indices are kept in shared static DecodeState3
        // fields, so concurrent decodes would overwrite each other's state.
        synchronized (DecodeState3.lock) {
            char[] toDecrypt = encoded != null ? encoded.toCharArray() : null;
            // Empty input returns at once without touching the table. A null input would fail here
            // with a NullPointerException.
            if (toDecrypt.length == 0) {
                return "";
            }
            char[] table = cipherTable;
            char base = cipherBase;

            char[] output = new char[length];

            // handle odd-length input – shift lone trailing char
            if (length % 2 != 0) {
                // With an odd output length, the last character is only shifted down by value and
                // then left out of the pairwise pass.
                char orphan = toDecrypt[length - 1];
                output[length - 1] = (char)(orphan - value);
                --length;
            }

            // decode the remaining characters pairwise through the lookup table
            if (length > 1) {
                DecodeState3.keyOffset = 0;
                while (DecodeState3.keyOffset < length) {
                    DecodeState3.keyChar  = toDecrypt[DecodeState3.keyOffset];
                    DecodeState3.xorChar  = toDecrypt[DecodeState3.keyOffset + 1];

                    // Two identical characters cannot be placed in the grid, so both are only
                    // shifted down by value.
                    if (DecodeState3.keyChar == DecodeState3.xorChar) {
                        output[DecodeState3.keyOffset]     = (char)(DecodeState3.keyChar - value);
                        output[DecodeState3.keyOffset + 1] = (char)(DecodeState3.xorChar - value);
                    } else {
                        // With base 4, code 9 gives row 2, column 1, and code 14 gives row 3,
                        // column 2.
                        DecodeState3.position  = DecodeState3.keyChar / base;
                        DecodeState3.keyIndex  = DecodeState3.keyChar % base;
                        DecodeState3.cursor    = DecodeState3.xorChar  / base;
                        DecodeState3.keyLength = DecodeState3.xorChar  % base;

                        if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                            // When both characters share a column, each row moves back by one and
                            // wraps around, so row 0 becomes row base - 1.
                            DecodeState3.position = (DecodeState3.position + base - 1) % base;
                            DecodeState3.cursor   = (DecodeState3.cursor   + base - 1) % base;

                            output[DecodeState3.keyOffset] = table[DecodeState3.position * base + DecodeState3.keyIndex];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * base + DecodeState3.keyLength];

                        } else if (DecodeState3.position == DecodeState3.cursor) {
                            // When both characters share a row, each column moves back by one and
                            // wraps around the same way.
                            DecodeState3.keyIndex  = (DecodeState3.keyIndex  + base - 1) % base;
                            DecodeState3.keyLength = (DecodeState3.keyLength + base - 1) % base;

                            output[DecodeState3.keyOffset] = table[DecodeState3.position * base + DecodeState3.keyIndex];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * base + DecodeState3.keyLength];

                        } else {
                            // In the remaining case the columns swap. For the codes 9 and 14 above
                            // this reads table[2*4+2] = table[10] and table[3*4+1] = table[13].
                            output[DecodeState3.keyOffset] = table[DecodeState3.position * base + DecodeState3.keyLength];
                            output[DecodeState3.keyOffset + 1] = table[DecodeState3.cursor * base + DecodeState3.keyIndex];
                        }
                    }
                    // The loop advances one pair at a time. The even remaining length ensures that
                    // index keyOffset + 1 is always in range.
                    DecodeState3.keyOffset += 2;
                }
            }
            return new String(output);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
