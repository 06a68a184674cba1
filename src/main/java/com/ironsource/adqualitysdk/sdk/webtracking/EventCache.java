/*
 * Keeps serialized SessionPayload records in a CacheManager store, under keys made of a fixed
 * prefix plus each record's UUID. All store work runs as tasks posted to the CacheManager handler.
 * saveAndNotify writes a record unless a stored counter is above maxCount, then posts an optional
 * callback. countRecords and loadPage hand off to CountTask and LoadTask, which answer through
 * CountCallback and LoadCallback. remove deletes by the same key, and the two decode routines turn
 * an int parameter array and a char table into strings used for keys and log text.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCache {
  /**
   * Fixed at 10000 by the constructor. Writes are skipped only once the stored counter is above
   * it, so a counter of exactly 10000 still lets a save through.
   */
  private final int maxCount;
  private final String key;
  private final String prefix;
  /**
   * Read directly by CountTask and LoadTask in this package.
   */
  final CacheManager store;

  public EventCache(String key, String prefix, CacheManager store) {
    this.prefix = prefix;
    maxCount = 10000;
    this.key = key;
    this.store = store;
  }

  /**
   * Logging tag: the key placed between two strings built by decode.
   */
  final String fullKey() {
    return decode("", false, new int[] { }).intern() + key + decode("", true, new int[] { }).intern();
  }

  public static SessionPayload parseRecord(JSONObject jsonObject) {
    return new SessionPayload(jsonObject);
  }

  /**
   * Returns at once, because the work runs on the handler. The callback is posted after a write,
   * or when the counter check skips the write, but never when the key is empty or the JSON cannot
   * be built.
   */
  public final void saveAndNotify(final SessionPayload record, final Task callback) {
    CacheManager.getHandler().post(new Task() {
      private final char[] entryChars = new char[] { };

      // Same table-based string decoding as EventCache.decode, over this task's own table.
      private String decodeEntry(String mask, boolean reverse, int[] params) throws UnsupportedEncodingException {
        // An empty parameter array returns before the table or the mask is touched.
        if (params.length == 0) {
          return "";
        }
        byte[] bytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
        synchronized (DecodeState.LOCK) {
          int start = params[0];
          int length = params[1];
          int subtract = params[2];
          int rotate = params[3];
          char[] table = entryChars;
          char[] chars = new char[length];
          // params[0] and params[1] select a slice of the table, and they must lie inside it or
          // arraycopy throws.
          System.arraycopy(table, start, chars, 0, length);
          if (bytes != null) {
            char[] mixed = new char[length];
            DecodeState.index = 0;
            char previous = '\0';
            while (DecodeState.index < length) {
              int pos = DecodeState.index;
              if (bytes[pos] == 1) {
                mixed[pos] = (char) ((chars[pos] << 1) + 1 - previous);
              } else {
                mixed[pos] = (char) ((chars[pos] << 1) - previous);
              }
              previous = mixed[pos];
              DecodeState.index = pos + 1;
            }
            chars = mixed;
          }
          if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotate;
            System.arraycopy(copy, 0, chars, tail, rotate);
            System.arraycopy(copy, rotate, chars, 0, tail);
          }
          if (reverse) {
            char[] reversed = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
              int pos = DecodeState.index;
              reversed[pos] = chars[length - pos - 1];
              DecodeState.index = pos + 1;
            }
            chars = reversed;
          }
          if (subtract > 0) {
            DecodeState.index = 0;
            while (DecodeState.index < length) {
              int pos = DecodeState.index;
              // Uses params[2] again, the same value as subtract, so every char drops by that
              // amount.
              chars[pos] -= params[2];
              DecodeState.index = pos + 1;
            }
          }
          return new String(chars);
        }
      }

      @Override public final void execute() throws UnsupportedEncodingException {
        // Reads the stored counter and writes the record only when that counter is not above
        // maxCount.
        if ((store.getInt((withPrefix(decodeEntry("", true, new int[] { }).intern()))) > maxCount) != true) {
        final String recordKey = keyFor(record);
        if (!TextUtils.isEmpty(recordKey)) {
          String json;
          try {
            json = record.toJson().toString();
          } catch (final JSONException e) {
            // A record that cannot be serialized is dropped without logging, and the callback is
            // not run.
            return;
          }
          Logger.logDetailed(fullKey(), decodeEntry(null, true, new int[] { }).intern(), decodeEntry("", false, new int[] { }).intern(), json, true);
          // Uses the same prefixed-UUID key that remove deletes, so passing the record back to
          // remove clears this entry.
          store.putString(recordKey, json);
        } else {
          // An empty key is logged and the record is dropped; the early return also skips the
          // callback.
          Logger.log(fullKey(), decodeEntry(null, true, new int[] { }).intern(), decodeEntry("", true, new int[] { }).intern(), true);
          return;
        }
      }
        if (callback != null) {
        ThreadPoster.runOnMainThread(callback);
      }
      }
    });
  }

  /** Keeps a generated event until it is sent. */
  public final void save(JSONObject event) {
    // Passes a null callback, so nothing is posted after the write.
    saveAndNotify(parseRecord(event), null);
  }

  /** Logs a batch that goes out to the back end. */
  public final void record(JSONObject batch) {
    // Only logs under fullKey; the store is not touched.
    Logger.log(fullKey(), batch.toString());
  }

  final String withPrefix(String key) {
    return prefix + key;
  }

  public final void countRecords(final CountCallback callback) {
    // The count is read on the handler, and CountNotifier later delivers it to callback.
    CacheManager.getHandler().post(new CountTask(this, callback));
  }

  public final void loadPage(final int page, final LoadCallback callback) {
    // page becomes LoadTask's limit, the number of entries requested from the store.
    CacheManager.getHandler().post(new LoadTask(this, page, callback));
  }

  public final void remove(final SessionPayload record) {
    CacheManager.getHandler().post(new Task() {
      @Override public final void run() {
        store.remove(keyFor(record));
      }
    });
  }

  private String keyFor(SessionPayload record) {
    return withPrefix(record.getUuid());
  }

  // Decodes a string from the keyChars table: mixes with the mask bits, rotates, optionally reverses and shifts down.
  private static String decode(String mask, boolean reverse, int[] params) {
    try {
      if (params.length == 0) {
        return "";
      }
      // A null mask skips the mixing step; a non-null mask needs at least one byte per char.
      byte[] bytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
      synchronized (DecodeState.LOCK) {
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotate = params[3];
        char[] table = keyChars;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (bytes != null) {
          char[] mixed = new char[length];
          DecodeState.index = 0;
          char previous = '\0';
          while (DecodeState.index < length) {
            int pos = DecodeState.index;
            if (bytes[pos] == 1) {
              // Each char becomes twice its value plus the mask bit, minus the previous result, so
              // order matters: chars {3, 4} with bits {1, 0} give 7, then 8 - 7 = 1.
              mixed[pos] = (char) ((chars[pos] << 1) + 1 - previous);
            } else {
              mixed[pos] = (char) ((chars[pos] << 1) - previous);
            }
            previous = mixed[pos];
            DecodeState.index = pos + 1;
          }
          chars = mixed;
        }
        if (rotate > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // Rotates left by rotate places: with length 5 and rotate 2, abcde becomes cdeab. rotate
          // above length makes tail negative and arraycopy throws.
          int tail = length - rotate;
          System.arraycopy(copy, 0, chars, tail, rotate);
          System.arraycopy(copy, rotate, chars, 0, tail);
        }
        if (reverse) {
          char[] reversed = new char[length];
          DecodeState.index = 0;
          while (DecodeState.index < length) {
            int pos = DecodeState.index;
            reversed[pos] = chars[length - pos - 1];
            DecodeState.index = pos + 1;
          }
          chars = reversed;
        }
        if (subtract > 0) {
          DecodeState.index = 0;
          while (DecodeState.index < length) {
            int pos = DecodeState.index;
            chars[pos] -= params[2];
            DecodeState.index = pos + 1;
          }
        }
        return new String(chars);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T) ex;
  }

  /**
   * Receives the value that CountTask read, through CountNotifier.
   */
  public interface CountCallback {
    void onCount(int count);
  }

  /**
   * Receives the parsed records, or an empty list when LoadTask's run throws.
   */
  public interface LoadCallback {
    void onLoad(List<SessionPayload> records);
  }

  static int tickCounter = 1; static int tickIndex = 0;
  private static char[] keyChars = new char[] { };
}
