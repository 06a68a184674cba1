/*
 * Builds a JSON payload that carries a given JSON array and hands it to a listener on the main
 * thread. execute asks the EventBuilder for a base payload and stores the array in it under a key
 * from decode. It then posts a DeliverArrayTask, which reads this task's listener field and calls
 * onEventGenerated. decode keeps its loop counter in the shared DecodeState2.index, so it does all
 * its work under DecodeState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrayEventTask extends Task {
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Source characters for decode; each call copies a slice of this table.
     */
    private static char[] encodedChars = {};
    private EventBuilder builder;
    private boolean persist;
    private JSONArray array;
    /**
     * Left package-visible so DeliverArrayTask can reach the listener from the main thread.
     */
    final EventBuilder.GeneratorListener listener;
    
    ArrayEventTask(EventBuilder builder, boolean persist, JSONArray array, EventBuilder.GeneratorListener listener) {
        super();
        this.builder = builder;
        this.persist = persist;
        this.array = array;
        this.listener = listener;
    }

    @Override
    public final void execute()
        throws Exception
    {
        int i = oddCounter + 5;
        evenCounter = i % 128;
        int parity = i % 2;
        // The base payload is built with no event object (null), the persist flag, and both
        // remaining flags false.
        JSONObject payload = builder.buildPayload(null, persist, false, false);
        update: {
            try {
                payload.put(decode("", true, new int[]{}).intern(), array);
            } catch (JSONException e) {
                Logger.exception(decode("",
                        false, new int[]{}).intern(),
                        decode("",
                        true, new int[]{}).intern(), e);
                // A failed put is logged and the block is left early, but the payload is still
                // delivered below, without the array.
                break update;
            }
            int j = evenCounter + 53;
            oddCounter = j % 128;
            int k = j % 2;
        }
        ThreadPoster.runOnMainThread(new DeliverArrayTask(this, payload));
    }

    // Decodes an obfuscated string constant: unpacks bits, rotates, optionally reverses and shifts.
    private static String decode(String s, boolean flag, int[] params) {
        try {
            // With no params there is no slice to copy, so the empty string is returned before the
            // lock is taken.
            if (params.length == 0) {
                return "";
            }
            byte[] bits = s != null ? s.getBytes("") : null;
            synchronized (DecodeState2.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] ch = new char[length];
                // params[0] is the start offset in encodedChars and params[1] the number of
                // characters taken.
                System.arraycopy(ArrayEventTask.encodedChars, start, ch, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    DecodeState2.index = 0;
                    char c = 0;
                    while (DecodeState2.index < length) {
                        if (bits[DecodeState2.index] == 1) {
                            // Each output char is twice the source char plus its bit, minus the
                            // previous output char; for source 40, bit 1 and previous 30 this
                            // gives 80 + 1 - 30 = 51.
                            unpacked[DecodeState2.index] = (char)((ch[DecodeState2.index] << 1) + 1 - c);
                        } else {
                            unpacked[DecodeState2.index] = (char)((ch[DecodeState2.index] << 1) - c);
                        }
                        c = unpacked[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    ch = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(ch, 0, copy, 0, length);
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab".
                    System.arraycopy(copy, 0, ch, length - rotation, rotation);
                    System.arraycopy(copy, rotation, ch, 0, length - rotation);
                }
                if (flag) {
                    char[] reversed = new char[length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        reversed[DecodeState2.index] = ch[length - DecodeState2.index - 1];
                        DecodeState2.index++;
                    }
                    ch = reversed;
                }
                if (delta > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        // Subtracts params[2] from every char, so 'e' (101) with delta 4 becomes
                        // 'a' (97).
                        ch[DecodeState2.index] = (char)(ch[DecodeState2.index] - params[2]);
                        DecodeState2.index++;
                    }
                }
                return new String(ch);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Generic erasure lets this throw a checked Throwable from a method that declares none; it
     * never returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
