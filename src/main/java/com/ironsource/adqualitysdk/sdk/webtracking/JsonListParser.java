package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reads the configuration's JSON arrays and objects into lists and maps.
public final class JsonListParser {

    public interface ArrayItemMapper {
        Object mapItem(JSONArray array, int index);
    }

    public interface ObjectEntryMapper {
        Object mapEntry(JSONObject object, String key);
    }

    private JsonListParser() {
    }

    // The array's items through the mapper; null for no array.
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseArray(JSONArray array, ArrayItemMapper mapper) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) mapper.mapItem(array, i));
        }
        return list;
    }

    // The object's entries through the mapper; null for no object.
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> parseObject(JSONObject object, ObjectEntryMapper mapper) {
        if (object == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, (T) mapper.mapEntry(object, key));
        }
        return map;
    }

    // The strings of the array under key, or the default when there is none.
    public static List<String> parseList(JSONObject json, String key, List<String> defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        return parse(array);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parse(JSONArray array) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add((T) array.opt(i));
        }
        return list;
    }

    public static <T> List<T> toList(JSONArray array) {
        return parse(array);
    }

    // A copy of the object; null stays null.
    public static JSONObject parse(JSONObject json) {
        return copy(json);
    }

    public static JSONObject copy(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    // A span (its kind, level, start and end) as an object under the hidden key names.
    public static JSONObject buildJson(int kind, int level, long startTime, long endTime) {
        JSONObject json = new JSONObject();
        try {
            json.put(Keys.kind, kind);
            json.put(Keys.level, level);
            json.put(Keys.startTime, startTime);
            json.put(Keys.endTime, endTime);
        } catch (JSONException ignored) {
        }
        return json;
    }

    // Puts every entry of from into into.
    public static void merge(JSONObject into, JSONObject from) {
        JSONHelper.mergeInto(into, from);
    }

    // A copy without the entries whose value is JSON null.
    public static JSONObject normalize(JSONObject json) {
        JSONObject result = new JSONObject();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!json.isNull(key)) {
                try {
                    result.put(key, json.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
        return result;
    }
}
