/*
 * Loads a batch of cached records on the handler. run asks the store for up to limit entries under
 * the cache prefix plus a string from decodeBlocks, and parses each entry into a SessionPayload.
 * Entries that fail are logged and skipped, then a LoadNotifier carrying the list is posted
 * through ThreadPoster.runOnMainThread. If run throws, onError posts an EmptyLoadNotifier instead,
 * so the callback still answers. decodeBlocks runs pairs of ints through a 16-round Feistel-style
 * cipher keyed by keySchedule, with its working state held in CipherState.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class LoadTask extends Task {
  private int limit;
  final EventCache.LoadCallback callback;
  private EventCache eventCache;

  LoadTask(EventCache eventCache, int limit, EventCache.LoadCallback callback) {
    this.eventCache = eventCache;
    this.limit = limit;
    this.callback = callback;
  }

  @Override public final void onError(Throwable error) {
    // Keeps the base error handling, then answers the callback with an empty list.
    super.onError(error);
    ThreadPoster.runOnMainThread(new EmptyLoadNotifier(this));
  }

  @Override public final void run() {
    List<SessionPayload> records = new ArrayList<SessionPayload>();
    // Only the map's values are used; its keys are ignored.
    Iterator<String> iterator = eventCache.store.loadEntries(eventCache.withPrefix(decodeBlocks(new int[] { }, (View.resolveSize(0, 0) + 1)).intern()), limit).values().iterator();
    while (iterator.hasNext()) {
      String entry = iterator.next();
      try {
        JSONObject obj = new JSONObject(entry);
        // An entry must hold a JSON object under the first field, or getJSONObject throws and the
        // entry is skipped; the second field is optional.
        SessionPayload record = new SessionPayload(obj.getJSONObject(decodeBlocks(new int[] { }, (8 + TextUtils.indexOf("", "", 0))).intern()), obj.optString(decodeBlocks(new int[] { }, (5 + TextUtils.lastIndexOf("", '0', 0))).intern()));
        records.add(record);
      } catch (Exception ex) {
        // Logs the raw entry text and moves on to the next entry.
        Logger.log(eventCache.fullKey(), decodeBlocks(new int[] { }, (-16777204 - Color.rgb(0, 0, 0))).intern(), decodeBlocks(new int[] { }, (44 - (ViewConfiguration.getTapTimeout() >> 16))).intern() + entry, true);
      }
    }
    // Posted even when every entry failed, in which case the list is empty.
    ThreadPoster.runOnMainThread(new LoadNotifier(this, records));
  }

  private static String decodeBlocks(int[] blocks, int length) {
    synchronized (CipherState.lock) {
      // An empty keySchedule gives an empty string for any input.
      if (LoadTask.keySchedule.length == 0) {
        return "";
      }
      char[] key = new char[4];
      // Each pair of ints yields four chars, so blocks needs an even length, and length must not
      // exceed twice the number of ints.
      char[] result = new char[blocks.length << 1];
      // Works on a copy, so the static keySchedule is never passed to CipherState.
      int[] roundKeys = LoadTask.keySchedule.clone();
      for (CipherState.counter = 0; CipherState.counter < blocks.length; CipherState.counter += 2) {
        key[0] = (char) (blocks[CipherState.counter] >> 16);
        key[1] = (char) blocks[CipherState.counter];
        key[2] = (char) (blocks[CipherState.counter + 1] >> 16);
        key[3] = (char) blocks[CipherState.counter + 1];
        // Packs the four 16-bit halves into two 32-bit words, left from the first int and right
        // from the second.
        CipherState.left = (key[0] << 16) + key[1];
        CipherState.right = (key[2] << 16) + key[3];
        CipherState.schedule(roundKeys);
        // The sixteen rounds use roundKeys[0] to [15], and the three XORs swap left and right
        // after each round.
        for (int i = 0; i < 16; i++) {
          CipherState.left ^= roundKeys[i];
          CipherState.right ^= CipherState.round(CipherState.left);
          CipherState.left ^= CipherState.right;
          CipherState.right ^= CipherState.left;
          CipherState.left ^= CipherState.right;
        }
        // Undoes the last swap, then XORs in the final two subkeys, 16 and 17.
        CipherState.left ^= CipherState.right;
        CipherState.right ^= CipherState.left;
        CipherState.left ^= CipherState.right;
        CipherState.right ^= roundKeys[16];
        CipherState.left ^= roundKeys[17];
        key[0] = (char) (CipherState.left >>> 16);
        key[1] = (char) CipherState.left;
        key[2] = (char) (CipherState.right >>> 16);
        key[3] = (char) CipherState.right;
        CipherState.schedule(roundKeys);
        result[CipherState.counter << 1] = key[0];
        result[(CipherState.counter << 1) + 1] = key[1];
        result[(CipherState.counter << 1) + 2] = key[2];
        result[(CipherState.counter << 1) + 3] = key[3];
      }
      // Keeps only the first length chars of the result.
      return new String(result, 0, length);
    }
  }

  private static int[] keySchedule = new int[] { };
  private static int tickCounter = 1; private static int tickIndex = 0;
}
