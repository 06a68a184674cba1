/*
 * Counts cached records away from the caller. run reads one integer from the EventCache's store,
 * under the cache prefix plus a string built by decodeText, and posts a CountNotifier through
 * ThreadPoster.runOnMainThread so the callback receives that number. decodeText builds its string
 * by walking an input sequence from its end and mapping each element through the static
 * decodeTable, using shift and offset. Its loop counters are static fields of SharedState2,
 * guarded by that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;

final class CountTask extends Task {
  final EventCache.CountCallback callback;
  private EventCache eventCache;

  CountTask(EventCache eventCache, EventCache.CountCallback callback) {
    this.eventCache = eventCache;
    this.callback = callback;
  }

  @Override public final void run() {
    // The key is interned and prefixed by EventCache.withPrefix, and the stored integer is passed
    // on unchanged.
    final int count = eventCache.store.getInt((eventCache.withPrefix(decodeText(null, null, (127 - Color.green(0)), "").intern())));
        ThreadPoster.runOnMainThread(new CountNotifier(this, count));
  }

  private static String decodeText(String text, int[] indexMapping, int shift, String mask) {
    try {
      byte[] bytes = (byte[])(mask != null ? mask.getBytes("ISO-8859-1") : mask);
      char[] chars = (char[])(text != null ? text.toCharArray() : text);
      // The loop index and length live in shared static fields, so this lock keeps concurrent
      // calls from overwriting each other's counters.
      synchronized (SharedState2.lock) {
        char[] tmp = decodeTable;
        int lengthQ = offset;
        // The branch order picks the input: flagBytes uses the mask bytes and ignores text,
        // flagChars uses text, and otherwise indexMapping is read.
        if (flagBytes) {
          char[] out = new char[SharedState2.counterA = bytes.length];
          for (SharedState2.counterB = 0; SharedState2.counterB < SharedState2.counterA; SharedState2.counterB++) {
            // The input is read from last to first, so the output is reversed: bytes {a, b} put
            // the mapping of b in out[0] and of a in out[1].
            out[SharedState2.counterB] = (char)(tmp[bytes[SharedState2.counterA - 1 - SharedState2.counterB] + shift] - lengthQ);
          }
          return new String(out);
        }
        if (flagChars) {
          char[] out = new char[SharedState2.counterA = chars.length];
          for (SharedState2.counterB = 0; SharedState2.counterB < SharedState2.counterA; SharedState2.counterB++) {
            out[SharedState2.counterB] = (char)(tmp[chars[SharedState2.counterA - 1 - SharedState2.counterB] - shift] - lengthQ);
          }
          return new String(out);
        }
        char[] out = new char[SharedState2.counterA = indexMapping.length];
        for (SharedState2.counterB = 0; SharedState2.counterB < SharedState2.counterA; SharedState2.counterB++) {
          out[SharedState2.counterB] = (char)(tmp[indexMapping[SharedState2.counterA - 1 - SharedState2.counterB] - shift] - lengthQ);
        }
        return new String(out);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Throws any Throwable, checked ones included, without wrapping it; the declared return type
   * only lets callers write throw rethrow(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T)ex;
  }

  private static boolean flagBytes = true;
  private static boolean flagChars = true;
  private static int offset = 0;
  private static int tickCounter = 1; private static int tickIndex = 0;
  private static char[] decodeTable = new char[] { '*' };
}
