/*
 * Runs list operations for the script layer: filter and map walk the list at argument 0 and call
 * the Evaluator at argument 1 once per element, keeping either the elements whose result is true
 * or each result value, while forEach runs map and drops its output. Each call receives the
 * current element at the front of one reused argument list, followed by any extra arguments, and
 * is evaluated against either the caller's tracker or one supplied at argument 2. Any exception is
 * logged under the caller's session key, and the input list is then returned unchanged. The static
 * decode helper builds the log message under a lock shared through CharDecoderState.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;
import java.util.List;

public final class ListModule extends ArgReader {
    private static int toggle = 1;
    private static int counter;
    /**
     * Source table for decode; each call copies a slice of it, so a non-empty params array must
     * keep start plus length inside its bounds.
     */
    private static char[] encodedChars = {};

    /**
     * Returns a new list of the argument 0 elements whose evaluator result is true, in their
     * original order; for example, elements [1, 2, 3] with a predicate true for odd values give
     * [1, 3].
     */
    public final Object filter(WebEventTracker ciVar, List<Object> list) {
        // Read before the try block, so a failure here is not logged and reaches the caller
        // instead of falling back to the input list.
        List list2 = get(list, 0, List.class);
        try {
            Evaluator dlVar = get(list, 1, Evaluator.class);
            List<Object> sublist = new ArrayList<>();
            WebEventTracker ciVar2;
            // With only the list and the evaluator there are no extra arguments, and the caller's
            // tracker is used.
            if (list.size() <= 2) {
                ciVar2 = ciVar;
            } else if (!isOfType(list, 2, WebEventTracker.class)) {
                sublist = sublist(list, 2);
                ciVar2 = ciVar;
            } else {
                int i = counter + 101;
                toggle = i % 128;
                int i2 = i % 2;
                // A tracker at index 2 replaces the caller's tracker for evaluation, and the
                // extras then begin at index 3.
                ciVar2 = get(list, 2, WebEventTracker.class);
                if (list.size() > 3) {
                    sublist = sublist(list, 3);
                }
            }
            List arrayList = new ArrayList<>();
            for (int i3 = 0; i3 < list2.size(); i3++) {
                int i = counter + 43;
                toggle = i % 128;
                int i2 = i % 2;
                // The element goes in at position 0 and is removed after evaluation, so each call
                // sees [element, extras...] and the extras list is back in its earlier state for
                // the next element.
                sublist.add(0, list2.get(i3));
                // Evaluation uses the selected tracker's JS interface, and asBoolean decides
                // whether the element is kept.
                if (dlVar.evaluate(ciVar2.getJsInterface(), ciVar2, sublist).asBoolean()) {
                    int i4 = toggle + 29;
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                    arrayList.add(list2.get(i3));
                    if (i5 != 0) {
                        int i6 = 90 / 0;
                    }
                }
                sublist.remove(0);
            }
            return arrayList;
        } catch (Exception e) {
            // The log uses the caller's tracker even when a tracker from index 2 handled the
            // evaluation.
            AdLogger.logError(ciVar.getSessionKey(), decode("", false, new int[]{}).intern(), e);
            // On any failure the whole unfiltered input is returned, not the elements matched so
            // far.
            return list2;
        }
    }

    /**
     * Runs map for its side effects on each element and returns null rather than the mapped
     * values.
     */
    public final Object forEach(WebEventTracker ciVar, List<Object> list) {
        int i = counter + 91;
        toggle = i % 128;
        int i2 = i % 2;
        map(ciVar, list);
        int i3 = toggle + 123;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Builds a list the same length as argument 0 holding each evaluator result in order; for
     * example, [a, b] gives [f(a), f(b)].
     */
    public final Object map(WebEventTracker ciVar, List<Object> list) {
        List list2 = get(list, 0, List.class);
        try {
            Evaluator dlVar = get(list, 1, Evaluator.class);
            List<Object> sublist = new ArrayList<>();
            WebEventTracker ciVar2 = ciVar;
            if (list.size() > 2) {
                int i = toggle + 17;
                counter = i % 128;
                int i2 = i % 2;
                // When the checked slot holds a tracker, the tracker at index 2 is used and the
                // extras start at index 3; otherwise the caller's tracker stays and the extras
                // start at index 2.
                if (i2 == 0 ? isOfType(list, 2, WebEventTracker.class) : isOfType(list, 4, WebEventTracker.class)) {
                    ciVar2 = get(list, 2, WebEventTracker.class);
                    if (list.size() > 3) {
                        sublist = sublist(list, 3);
                    }
                } else {
                    sublist = sublist(list, 2);
                }
            }
            List arrayList2 = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                sublist.add(0, list2.get(i));
                // getValue unwraps the evaluator result, so each output entry is the plain value
                // and not the result object.
                arrayList2.add(dlVar.evaluate(ciVar2.getJsInterface(), ciVar2, sublist).getValue());
                sublist.remove(0);
                int i2 = counter + 13;
                toggle = i2 % 128;
                int i3 = i2 % 2;
            }
            return arrayList2;
        } catch (Exception e) {
            AdLogger.logError(ciVar.getSessionKey(), decode("", false, new int[]{}).intern(), e);
            // Any failure returns the original input list, which discards the values already
            // mapped.
            return list2;
        }
    }

    // Rebuilds an obfuscated string from the shared character table.
    private static String decode(String flagsSource, boolean reverse, int[] params) {
        // Empty params return an empty string before any table access or locking; otherwise params
        // holds start, length, shift and rotation, in that order.
        if (params.length == 0) return "";
        try {
            byte[] flags = flagsSource != null ? flagsSource.getBytes("") : null;
            String result;
            // The lock guards CharDecoderState.index, which every loop below uses as its position
            // counter.
            synchronized (CharDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    CharDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = CharDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the input char, plus one where the flag byte
                        // is 1, minus the char decoded just before it; for example, input 50 with
                        // flag 1 and previous 3 gives 98.
                        if (flags[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        CharDecoderState.index = index;
                    }
                    chars = decoded;
                }
                // Rotates the chars left by rotation places; for example, length 5 and rotation 2
                // give offset 3 and turn abcde into cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int offset = length - rotation;
                    System.arraycopy(copy, 0, chars, offset, rotation);
                    System.arraycopy(copy, rotation, chars, 0, offset);
                }
                // Reversal runs after the rotation, so the two steps cannot be swapped without
                // changing the output.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoderState.index = 0;
                    while (true) {
                        int index = CharDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        CharDecoderState.index = index;
                    }
                    chars = reversed;
                }
                // Subtracts the same shift from every char as the final step.
                if (shift > 0) {
                    CharDecoderState.index = 0;
                    while (true) {
                        int index = CharDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        CharDecoderState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows failures such as a bad charset name or an out-of-range slice without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable pass as unchecked, because the cast to T is erased; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
