/*
 * Schedules script callbacks on threads: each run method turns its argument list into a Task with
 * createTask and hands it to ThreadPoster for the main thread or a background thread, and the
 * delayed variants also pass a delay from getDelay. createTask either returns a Task given at
 * argument 0 or wraps the Evaluator at argument 0, so that running the task evaluates it with the
 * given tracker and JS interface. The list layout is shared by all of them: the callable first, an
 * optional Integer delay at index 1, then extra arguments for the evaluator. Failures in
 * createTask are logged under the tracker's session key.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class ThreadModule extends ArgReader {
    /**
     * Mixed into every char in decode; the result is cast to char, so only the low 16 bits of this
     * long affect the output.
     */
    private static long xorKey = 7683790502306460592L;
    private static int counter;
    private static int toggle = 1;

    /**
     * Posts the task to a background thread after the delay that getDelay reads from the same
     * list.
     */
    public final Object runInBackgroundDelayed(final WebEventTracker ciVar, final List<Object> list, Environment jsInterface) {
        int i = toggle + 13;
        counter = i % 128;
        if (i % 2 == 0) {
            ThreadPoster.postToBackgroundDelayed(createTask(ciVar, list, jsInterface), getDelay(list));
            return null;
        }
        ThreadPoster.postToBackgroundDelayed(createTask(ciVar, list, jsInterface), getDelay(list));
        ((Object) null).hashCode();
        return null;
    }

    /**
     * Posts the task to a background thread at once, with no delay read from the list.
     */
    public final Object runInBackground(final WebEventTracker ciVar, final List<Object> list, Environment jsInterface) {
        int i = counter + 125;
        toggle = i % 128;
        int i2 = i % 2;
        ThreadPoster.postToBackgroundThread(createTask(ciVar, list, jsInterface));
        int i3 = toggle + 47;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Posts the task to the main thread at once.
     */
    public final Object runOnMainThread(final WebEventTracker ciVar, final List<Object> list, Environment jsInterface) {
        int i = toggle + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            ThreadPoster.postToMainThread(createTask(ciVar, list, jsInterface));
            return null;
        }
        ThreadPoster.postToMainThread(createTask(ciVar, list, jsInterface));
        ((Object) null).hashCode();
        return null;
    }

    /**
     * Posts the task to the main thread after the delay from getDelay.
     */
    public final Object runOnMainThreadDelayed(final WebEventTracker ciVar, final List<Object> list, Environment jsInterface) {
        int i = toggle + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            ThreadPoster.postToMainDelayed(createTask(ciVar, list, jsInterface), getDelay(list));
            ((Object) null).hashCode();
            return null;
        }
        ThreadPoster.postToMainDelayed(createTask(ciVar, list, jsInterface), getDelay(list));
        return null;
    }

    /**
     * Returns the Task to schedule, or null when building it fails.
     */
    public final Task createTask(final WebEventTracker ciVar, List<Object> list, final Environment jsInterface) {
        int i = toggle + 91;
        counter = i % 128;
        int i1 = i % 2;
        Task task;
        try {
            if (!(i1 != 0 ? isOfType(list, 1, Task.class) : isOfType(list, 0, Task.class))) {
                // When argument 0 is not a Task, it must be an Evaluator, or the catch below logs
                // the error and returns null.
                final Evaluator dlVar = get(list, 0, Evaluator.class);
                final List<Object> sublist;
                // With at most two arguments the extras start at index 1; with more, they start at
                // index 2 and skip index 1; for example, [eval, 1000, x] gives extras [x], but
                // [eval, 1000] passes 1000 itself as an extra.
                if (list.size() <= 2) {
                    sublist = sublist(list, 1);
                } else {
                    int i2 = counter + 41;
                    toggle = i2 % 128;
                    int i3 = i2 % 2;
                    sublist = sublist(list, 2);
                }
                // The extras list is captured once, so every run of this task reuses the same
                // list.
                return new Task() {
                    @Override
                    public final void run() {
                        // The task passes itself as the first evaluator argument and removes it
                        // afterwards, leaving the captured extras unchanged for later runs.
                        sublist.add(0, this);
                        dlVar.evaluate(jsInterface, ciVar, sublist);
                        sublist.remove(0);
                    }
                };
            }
            int i2 = toggle + 81;
            counter = i2 % 128;
            int i3 = i2 % 2;
            // A ready-made Task at argument 0 is returned as it is, and no other arguments are
            // used.
            task = get(list, 0, Task.class);
        } catch (Exception e) {
            AdLogger.logError(ciVar.getSessionKey(), decode("", 20143 - Drawable.resolveOpacity(0, 0)).intern(), e);
            // Callers then hand this null on to ThreadPoster.
            return null;
        }
        int i4 = counter + 67;
        toggle = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 14 / 0;
        }
        return task;
    }

    /**
     * Hands the built task to ThreadPoster.runOffMainThread and returns null.
     */
    public final Object dispatchTask(WebEventTracker ciVar, List<Object> list, Environment jsInterface) {
        int i = toggle + 95;
        counter = i % 128;
        int i2 = i % 2;
        ThreadPoster.runOffMainThread(createTask(ciVar, list, jsInterface));
        int i3 = toggle + 25;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Hands the built task to ThreadPoster.runOnMainThread and returns null.
     */
    public final Object scheduleTask(WebEventTracker ciVar, List<Object> list, Environment jsInterface) {
        int i = counter + 1;
        toggle = i % 128;
        int i2 = i % 2;
        ThreadPoster.runOnMainThread(createTask(ciVar, list, jsInterface));
        int i3 = counter + 57;
        toggle = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // The delay is taken from index 1 when it holds an Integer, otherwise from index 2.
    private static long getDelay(List<Object> list) {
        // Stays 0 when the list has no Integer at index 1 and no index 2; for example, [eval]
        // gives 0.
        long delay = 0L;
        int size = list.size();
        if (size > 1) {
            int i = counter + 47;
            toggle = i % 128;
            int i2 = i % 2;
            if (isOfType(list, 1, Integer.class)) {
                int i3 = toggle + 23;
                counter = i3 % 128;
                int i4 = i3 % 2;
                return get(list, 1, Integer.class).intValue();
            }
        }
        if (list.size() > 2) {
            // Index 2 is read as an Integer only after index 1 fails the Integer test; for
            // example, [eval, x, 250] gives 250.
            delay = get(list, 2, Integer.class).intValue();
            int i = counter + 25;
            toggle = i % 128;
            int i2 = i % 2;
        }
        return delay;
    }

    // Restores an obfuscated string by XOR with a position-dependent key.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Setting the key and resetting the index inside the lock stops concurrent decode calls
        // from overwriting each other's loop state.
        synchronized (StaticState.lock) {
            StaticState.key = key;
            char[] decoded = new char[chars.length];
            StaticState.index = 0;
            while (true) {
                int index = StaticState.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Multiplication binds before XOR, so each char is XORed with key times its
                // position and with xorKey; at position 0 only xorKey applies.
                decoded[index] = (char) (chars[index] ^ StaticState.key * index ^ xorKey);
                StaticState.index++;
            }
        }
    }
}
