package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The key-value store under {@link CacheManager}: one SharedPreferences file of the app. */
final class PrefsStore {
    private final SharedPreferences prefs;

    PrefsStore(Context context, String prefsName, String encryptionKey) {
        this.prefs = context.getSharedPreferences(prefsName + encryptionKey, Context.MODE_PRIVATE);
    }

    String getString(String key) {
        return prefs.getString(key, null);
    }

    /** The number of entries whose key starts with {@code prefix}. */
    int getInt(String prefix) {
        int count = 0;
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /** Up to {@code maxEntries} entries whose key starts with the prefix, keyed without it. */
    HashMap<String, String> loadEntries(String prefixToRemove, int maxEntries) {
        HashMap<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entries.size() >= maxEntries) {
                break;
            }
            if (entry.getKey().startsWith(prefixToRemove) && entry.getValue() instanceof String) {
                entries.put(entry.getKey().substring(prefixToRemove.length()), (String) entry.getValue());
            }
        }
        return entries;
    }

    void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
