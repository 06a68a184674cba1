/*
 * Holds the identifying values for one payload and exposes them through one name-dispatched entry
 * point, call(), which maps a function name to a getter, setter, adder or the JSON export. Five
 * string lists gather unique, non-empty entries through addUnique. Two DeviceInfo slots hold
 * values built from integer arguments, and a JSONObject holds single values stored under keys from
 * Keys. toJson() turns this state into a new JSONObject and leaves out empty lists, null slots and
 * an empty data object. The static counters rotor and callCounter are shared by every instance and
 * advanced by the accessors, setters and adders; in some branches of call() their parity decides
 * which action a name selects.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method except the constructor and call() is private, so call() is the only way in from
 * outside. Each instance owns its lists and data object, but the list and data getters hand back
 * those objects themselves. Changes a caller makes through them skip addUnique's checks.
 */
public class JsonPayload extends ArgReader implements CallHandler {
    /**
     * rotor and callCounter are static, so all instances and both static helpers advance the same
     * pair. Each update takes a sum modulo 128, which keeps the values in 0..127 as long as they
     * start there and the added constants are positive.
     */
    private static int rotor = 1;
    /**
     * sizeOffset is added to decodeText's length argument to get the number of characters to
     * build.
     */
    private static int sizeOffset = 115;
    /**
     * dataBase is added to decodeText's tableIndex to address entries in byteData or shortData.
     */
    private static int dataBase = -1482424836;
    /**
     * byteData is the table decodeText reads character deltas from. shortData is read instead only
     * when byteData is null.
     */
    private static byte[] byteData = {};
    /**
     * The five lists are filled through addUnique. As long as callers do not change them through
     * the getters, each keeps insertion order with no null, empty or repeated strings.
     */
    private final List<String> names;
    private final List<String> tags;
    private final List<String> categories;
    private final List<String> aliases;
    private final List<String> ids;
    /**
     * Both slots stay null until set from a non-null DeviceInfo. toJson leaves out a null slot,
     * and call() returns null for its description.
     */
    private DeviceInfo primaryInfo;
    private DeviceInfo secondaryInfo;
    /**
     * data holds single values written by setKey, setTag, setIdentifier, setAlias, setCategory and
     * setLabel. setData replaces the whole object, which discards those values.
     */
    private JSONObject data;
    private static int callCounter;
    /**
     * charOffset is added to decodeText's charBase to produce the first character of each decoded
     * text.
     */
    private static int charOffset = 1683702840;
    private static short[] shortData;
    /**
     * xorKey is XORed into every character decryptString produces.
     */
    private static long xorKey = 636514262925679964L;

    /**
     * A new instance starts with five empty lists, an empty data object and both slots null.
     * toJson on a fresh instance therefore returns an empty object.
     */
    public JsonPayload() {
        this.names = new ArrayList<String>();
        this.tags = new ArrayList<String>();
        this.categories = new ArrayList<String>();
        this.aliases = new ArrayList<String>();
        this.ids = new ArrayList<String>();
        this.data = new JSONObject();
    }

    /**
     * Builds a new JSONObject on each call, so changing the result does not touch this instance.
     * Output keys come from Keys, and each entry is written only when its source holds something.
     */
    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (secondaryInfo != null) {
                // describe() is called at export time, so the output reflects the slot's state at
                // that moment, not when it was set.
                jsonObject.put(Keys.decryptedString20, secondaryInfo.describe());
            }

            if (primaryInfo != null) {
                jsonObject.put(Keys.decryptedString21, primaryInfo.describe());
            }

            if (names.size() > 0) {
                // new JSONArray(Collection) copies the list's current elements, so later additions
                // to names do not change an object already returned. The same holds for the four
                // lists below.
                jsonObject.put(Keys.decryptedString23, new JSONArray(names));
                int j = callCounter + 19;
                rotor = j % 128;
            }

            if (tags.size() > 0) {
                jsonObject.put(Keys.decryptedString26, new JSONArray(tags));
            }

            if (categories.size() > 0) {
                jsonObject.put(Keys.decryptedString27, new JSONArray(categories));
            }

            if (aliases.size() > 0) {
                jsonObject.put(Keys.decryptedString25, new JSONArray(aliases));
            }

            if (ids.size() > 0) {
                jsonObject.put(Keys.decryptedString24, new JSONArray(ids));
            }

            // An empty data object ends the build here, so the data key is left out rather than
            // written as an empty object.
            if (data.length() <= 0) {
                return jsonObject;
            }
        } catch (JSONException e) {
            return jsonObject;
        }
        int l = callCounter + 33;
        rotor = l % 128;
        try {
            // data goes in as its serialized string, not as a nested object, so a reader of the
            // output must parse that value again. putOpt with a non-null string behaves like put.
            jsonObject.putOpt(Keys.decryptedString22, data.toString());
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Reads from data, not from the aliases list, even though toJson writes the aliases list under
     * the same key name. The two do not collide in the output because data is exported under its
     * own key.
     */
    private String getAlias() {
        int j = rotor + 67;
        callCounter = j % 128;
        // optString gives a default instead of throwing when the key is missing or data holds a
        // non-string value there.
        String aliasString = data.optString(Keys.decryptedString25);
        int l = callCounter + 69;
        rotor = l % 128;
        return aliasString;
    }

    /**
     * Returns the live data object, so edits the caller makes show up in later getters and in
     * toJson.
     */
    private JSONObject getData() {
        int j = rotor + 117;
        callCounter = j % 128;
        JSONObject data = this.data;
        if (j % 2 != 0) {
            ((JsonPayload) null).superHashCode();
        }
        int k = callCounter + 15;
        rotor = k % 128;
        return data;
    }

    /**
     * Returns the value setLabel stored in data, or optString's default when setLabel has not been
     * called since the last setData.
     */
    private String getLabel() {
        int i = callCounter + 1;
        rotor = i % 128;
        String label = this.data.optString(Keys.decryptedString34);
        int k = callCounter + 61;
        rotor = k % 128;
        return label;
    }

    /**
     * Returns a boxed Boolean, true when names, tags or ids has at least one entry. Categories,
     * aliases, the two slots and data are not considered.
     */
    private Object hasEntries() {
        boolean bool = false;
        if (names.size() <= 0) {
            int i = callCounter + 59;
            rotor = i % 128;
            // Reached only when names is empty. For example, with only categories holding "x",
            // both tags and ids are empty and the result is false.
            if (tags.size() <= 0 && ids.size() <= 0) {
                int j = rotor + 13;
                callCounter = j % 128;
                return bool;
            }
        }
        int j = callCounter + 9;
        rotor = j % 128;
        bool = true;
        return bool;
    }

    /**
     * Reads the single category value stored by setCategory in data. It is separate from the
     * categories list filled by addCategory.
     */
    private String getCategory() {
        String categoryString;
        int i = rotor + 59;
        callCounter = i % 128;
        if (i % 2 != 0) {
            categoryString = data.optString(Keys.decryptedString27);
            int j = ((Object[]) null).length;
        } else {
            categoryString = data.optString(Keys.decryptedString27);
        }
        int k = rotor + 45;
        callCounter = k % 128;
        if (k % 2 != 0) {
            ((JsonPayload) null).superHashCode();
        }
        return categoryString;
    }

    /**
     * Returns the stored primary DeviceInfo itself, or null when setPrimary has not received a
     * non-null value.
     */
    private DeviceInfo getPrimary() {
        int i = callCounter;
        int j = i + 79;
        rotor = j % 128;
        DeviceInfo token = this.primaryInfo;
        int k = i + 121;
        rotor = k % 128;
        if (k % 2 == 0) {
            int l = 37 / 0;
        }
        return token;
    }

    /**
     * Returns the identifier value from data that setIdentifier wrote under
     * Keys.decryptedString24. The ids list is separate.
     */
    private String getIdentifier() {
        String str;
        int i = rotor + 19;
        callCounter = i % 128;
        if (i % 2 != 0) {
            str = this.data.optString(Keys.decryptedString24);
            int j = 66 / 0;
        } else {
            str = this.data.optString(Keys.decryptedString24);
        }
        return str;
    }

    /**
     * Returns the stored secondary DeviceInfo itself, or null if none was set.
     */
    private DeviceInfo getSecondary() {
        int i = rotor;
        int j = i + 117;
        callCounter = j % 128;
        DeviceInfo token = this.secondaryInfo;
        int k = i + 21;
        callCounter = k % 128;
        if (k % 2 != 0) {
            ((JsonPayload) null).superHashCode();
        }
        return token;
    }

    /**
     * Reads the single tag value from data. It is independent of the tags list that addTag and
     * addAllTags fill.
     */
    private String getTag() {
        String tagString;
        int j = rotor + 91;
        callCounter = j % 128;
        if (j % 2 == 0) {
            tagString = data.optString(Keys.decryptedString26);
        } else {
            tagString = data.optString(Keys.decryptedString26);
            ((JsonPayload) null).superHashCode();
        }
        j = callCounter + 105;
        rotor = j % 128;
        if (j % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
        return tagString;
    }

    /**
     * Reads the value setKey stored under Keys.decryptedString23. toJson uses that key name for
     * the names list, but the two are kept apart.
     */
    private String getKey() {
        String str;
        int i = rotor + 9;
        callCounter = i % 128;
        if (i % 2 == 0) {
            str = data.optString(Keys.decryptedString23);
        } else {
            str = data.optString(Keys.decryptedString23);
            int j = ((Object[]) null).length;
        }
        int j = callCounter + 47;
        rotor = j % 128;
        return str;
    }

    /**
     * Returns the ids list itself, not a copy, so additions made through it skip addUnique's
     * filtering.
     */
    private List<String> getIds() {
        int i = rotor + 27;
        callCounter = i % 128;
        List<String> list = this.ids;
        int k = callCounter + 123;
        rotor = k % 128;
        if (k % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
        return list;
    }

    /**
     * Returns the live names list; hasEntries and toJson both read from this same object.
     */
    private List<String> getNames() {
        int i = callCounter + 105;
        rotor = i % 128;
        List<String> list = this.names;
        int k = rotor + 101;
        callCounter = k % 128;
        if (k % 2 != 0) {
            int j = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Returns the live tags list, which call() selects as the default action 1.
     */
    private List<String> getTags() {
        List<String> list;
        int i = rotor + 19;
        callCounter = i % 128;
        if (i % 2 == 0) {
            list = this.tags;
        } else {
            list = this.tags;
            ((JsonPayload) null).superHashCode();
        }
        i = callCounter + 75;
        rotor = i % 128;
        if (i % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
        return list;
    }

    /**
     * Returns the live categories list, which hasEntries does not consider.
     */
    private List<String> getCategories() {
        List<String> list;
        int i = callCounter + 113;
        rotor = i % 128;
        if (i % 2 != 0) {
            list = this.categories;
        } else {
            list = this.categories;
            ((JsonPayload) null).superHashCode();
        }
        return list;
    }

    /**
     * Returns the live aliases list.
     */
    private List<String> getAliases() {
        int i = rotor;
        int j = i + 57;
        callCounter = j % 128;
        List<String> list = this.aliases;
        int k = i + 125;
        callCounter = k % 128;
        return list;
    }

    /**
     * Stores the label in data under Keys.decryptedString34. On a JSONException the method returns
     * without updating the counter a second time.
     */
    private void setLabel(String str) {
        int i = callCounter + 85;
        rotor = i % 128;
        try {
            // In org.json, put with a null value removes the key, so passing null clears the
            // label. The other single-value setters behave the same way.
            this.data.put(Keys.decryptedString34, str);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
    }

    /**
     * Writes the value into data under the key that toJson uses for the names list in its output.
     * This does not collide there, because data is exported nested under its own key.
     */
    private void setKey(String str) {
        int i = rotor + 65;
        callCounter = i % 128;
        try {
            this.data.put(Keys.decryptedString23, str);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 != 0) {
            int j = 63 / 0;
        }
    }

    /**
     * Stores the single category value in data, leaving the categories list untouched.
     */
    private void setCategory(String str) {
        int i = callCounter + 13;
        rotor = i % 128;
        try {
            this.data.put(Keys.decryptedString27, str);
        } catch (JSONException e) {
            return;
        }
        int j = callCounter + 19;
        rotor = j % 128;
        if (j % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
    }

    /**
     * Stores the single tag value in data; a JSONException returns early.
     */
    private void setTag(String str) {
        int i = callCounter + 59;
        rotor = i % 128;
        try {
            this.data.put(Keys.decryptedString26, str);
        } catch (JSONException e) {
            return;
        }
        int k = rotor + 121;
        callCounter = k % 128;
    }

    /**
     * Stores the alias value that getAlias later reads back from data.
     */
    private void setAlias(String str) {
        int j = callCounter + 55;
        rotor = j % 128;
        try {
            this.data.put(Keys.decryptedString25, str);
        } catch (JSONException e) {
            return;
        }
        if (j % 2 == 0) {
            ((JsonPayload) null).superHashCode();
        }
        int k = rotor + 45;
        callCounter = k % 128;
    }

    /**
     * Stores the identifier value that getIdentifier reads back.
     */
    private void setIdentifier(String str) {
        int i = rotor + 7;
        callCounter = i % 128;
        try {
            this.data.put(Keys.decryptedString24, str);
        } catch (JSONException e) {
            return;
        }
        int j = rotor + 51;
        callCounter = j % 128;
    }

    /**
     * Adds one alias through addUnique, so a null, empty or already present string leaves the list
     * unchanged.
     */
    private void addAlias(String str) {
        int i = callCounter + 87;
        rotor = i % 128;
        addUnique(str, this.aliases);
        int j = rotor + 89;
        callCounter = j % 128;
    }

    /**
     * Merges every string of the given list into aliases, in order. Items already present are
     * skipped. A null list adds nothing.
     */
    private void addAllAliases(List<String> list) {
        int j = callCounter + 95;
        rotor = j % 128;
        if (j % 2 == 0) {
            addAllTo(list, this.aliases);
            ((JsonPayload) null).superHashCode();
        } else {
            addAllTo(list, this.aliases);
        }
        int k = rotor + 35;
        callCounter = k % 128;
        if (k % 2 != 0) {
            int j2 = ((Object[]) null).length;
        }
    }

    /**
     * Adds one name through addUnique; duplicates and empty strings are dropped.
     */
    private void addName(String str) {
        int i = callCounter + 67;
        rotor = i % 128;
        if (i % 2 == 0) {
            addUnique(str, this.names);
            int j = 42 / 0;
        } else {
            addUnique(str, this.names);
        }
    }

    /**
     * Appends one category if it is non-empty and not yet present.
     */
    private void addCategory(String str) {
        int i = callCounter + 79;
        rotor = i % 128;
        if (i % 2 != 0) {
            addUnique(str, this.categories);
        } else {
            addUnique(str, this.categories);
            int j = 56 / 0;
        }
        int k = callCounter + 7;
        rotor = k % 128;
    }

    /**
     * Appends one tag through addUnique. The counters advance whether or not the tag was added.
     */
    private void addTag(String str) {
        int i = rotor + 43;
        callCounter = i % 128;
        addUnique(str, this.tags);
        int k = rotor + 19;
        callCounter = k % 128;
    }

    /**
     * Merges a list of ids into ids, keeping the first occurrence of each value.
     */
    private void addAllIds(List<String> list) {
        int j = rotor + 53;
        callCounter = j % 128;
        if (j % 2 == 0) {
            addAllTo(list, this.ids);
        } else {
            addAllTo(list, this.ids);
            int k = 49 / 0;
        }
    }

    /**
     * Adds one id; hasEntries reports true once ids holds one.
     */
    private void addId(String str) {
        int i = rotor + 67;
        callCounter = i % 128;
        if (i % 2 == 0) {
            addUnique(str, this.ids);
        } else {
            addUnique(str, this.ids);
            ((JsonPayload) null).superHashCode();
        }
        int l = rotor + 11;
        callCounter = l % 128;
    }

    /**
     * Merges a list of names. Example: names [a] plus [a, b, ""] gives [a, b].
     */
    private void addAllNames(List<String> list) {
        int j = callCounter + 43;
        rotor = j % 128;
        if (j % 2 != 0) {
            addAllTo(list, this.names);
        } else {
            addAllTo(list, this.names);
            int k = ((Object[]) null).length;
        }
        j = rotor + 7;
        callCounter = j % 128;
    }

    /**
     * Merges a list of categories through addAllTo.
     */
    private void addAllCategories(List<String> list) {
        int i = callCounter + 111;
        rotor = i % 128;
        addAllTo(list, this.categories);
        i = rotor + 69;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int j = 28 / 0;
        }
    }

    /**
     * Merges a list of tags through addAllTo.
     */
    private void addAllTags(List<String> list) {
        int i = rotor + 85;
        callCounter = i % 128;
        if (i % 2 != 0) {
            addAllTo(list, this.tags);
            ((JsonPayload) null).superHashCode();
        } else {
            addAllTo(list, this.tags);
        }
        int k = rotor + 75;
        callCounter = k % 128;
        if (k % 2 != 0) {
            int l = ((Object[]) null).length;
        }
    }

    /**
     * Copies each element of list into list2 through addUnique, so list2 keeps its current order
     * and gains only new, non-empty strings.
     */
    private static void addAllTo(List<String> list, List<String> list2) {
        int i = rotor + 75;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int j = ((Object[]) null).length;
        }
        // A null source is treated as nothing to add.
        if (list == null) return;
        // The loop reads each element as a String. A list from a raw List argument that holds
        // another type throws ClassCastException here, and elements before it stay added.
        for (String str : list) {
            addUnique(str, list2);
            int k = rotor + 25;
            callCounter = k % 128;
        }
    }

    /**
     * A null token never replaces the stored primary value. A non-null token is stored only on the
     * branch where the counter sum is even.
     */
    private void setPrimary(DeviceInfo token) {
        int i = rotor + 25;
        int counter = i % 128;
        callCounter = counter;
        if (i % 2 != 0) {
            int j = ((Object[]) null).length;
        } else if (token != null) {
            this.primaryInfo = token;
        }
        counter += 55;
        rotor = counter % 128;
        if (counter % 2 == 0) {
            int k = 24 / 0;
        }
    }

    /**
     * Replaces data with what JsonListParser.parse returns for the argument. Every value
     * previously stored by the single-value setters is lost.
     */
    private void setData(JSONObject data) {
        int i = callCounter + 69;
        rotor = i % 128;
        this.data = JsonListParser.parse(data);
        if (i % 2 == 0) {
            int k = 43 / 0;
        }
        int l = callCounter + 29;
        rotor = l % 128;
    }

    /**
     * A null token leaves the secondary slot as it was, so this method cannot clear it.
     */
    private void setSecondary(DeviceInfo token) {
        if (token != null) {
            int i = callCounter + 59;
            rotor = i % 128;
            secondaryInfo = token;
        }
        int j = rotor + 33;
        callCounter = j % 128;
    }

    // Builds a string from the encoded table, each char derived from the previous one.
    private static String decodeText(int charBase, short salt, int tableIndex, byte key, int length) {
        // An empty table returns at once, before taking the lock.
        if (byteData.length == 0) return "";
        String originalText;
        // DecodeState4's static fields hold the read position, key and running characters during
        // the loop. The lock lets only one decode use them at a time; concurrent decodes would
        // otherwise overwrite each other's position.
        synchronized (DecodeState4.lock) {
            StringBuilder text = new StringBuilder();
            int offset = sizeOffset;
            // The character count is length shifted by sizeOffset. With sizeOffset 115, a length
            // of -116 gives -1, which selects reading the count from the table instead.
            int size = length + offset;
            boolean sizeFromTable = size == -1;
            if (sizeFromTable) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The count then comes from the table entry at dataBase + tableIndex plus
                    // offset, narrowed to byte or short.
                    size = (byte) (bytes[dataBase + tableIndex] + offset);
                } else {
                    size = (short) (shortData[dataBase + tableIndex] + offset);
                }
            }
            // A count of zero or less skips the loop and produces no characters.
            if (size > 0) {
                // Sets the first index to read; the loop then walks backward. Example: count 4
                // from the argument gives position base+2, and the loop reads base+2, base+1 and
                // base. When the count came from the table, one is added so the loop stops before
                // that count entry.
                DecodeState4.position = tableIndex + size - 2 + dataBase + (sizeFromTable ? 1 : 0);
                DecodeState4.key = key;
                // The first character is not read from the table; it is charBase plus charOffset.
                text.append(DecodeState4.current = (char) (charBase + charOffset));
                DecodeState4.previous = DecodeState4.current;
                DecodeState4.index = 1;
                // The loop adds count minus one characters after the first.
                while (DecodeState4.index < size) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        // Each entry is added to salt and narrowed to byte, then XORed with the
                        // key, and the result is added to the previous character. Example:
                        // previous 65 and a combined value of 3 give 68.
                        byte value = bytes[DecodeState4.position--];
                        DecodeState4.current = (char) (DecodeState4.previous + ((byte) (value + salt)
                                ^ DecodeState4.key));
                    } else {
                        // shortData is used the same way when byteData is null, with the sum
                        // narrowed to short instead.
                        short value = shortData[DecodeState4.position--];
                        DecodeState4.current = (char) (DecodeState4.previous + ((short) (value + salt)
                                ^ DecodeState4.key));
                    }
                    text.append(DecodeState4.current);
                    DecodeState4.previous = DecodeState4.current;
                    DecodeState4.index++;
                }
            }
            // The result is built inside the lock, so it reflects only this call's walk through
            // the table.
            originalText = text.toString();
        }
        return originalText;
    }

    // Maps the function name to an action index, then runs that action.
    @Override
    public final Object call(String functionName, List<Object> args, InvokeContext context) {
        // The hash picks a case, and each case then compares the full name with a text computed at
        // that point, because different strings can share a hash.
        int hashCode = functionName.hashCode();
        // The starting value 1 matters: a case that leaves the block without assigning an action
        // ends up at getTags.
        int action = 1;
        resolve: {
            switch (hashCode) {
                // The action for this name depends on the parity of rotor + 87. For example, rotor
                // 1 gives 88, which is even, and selects 7 (addName); rotor 0 gives 87, which is
                // odd, and selects 15 (addId).
                case -1836320845:
                    if (functionName.equals(decryptString("",
                            (android.os.Process.myTid() >> 22) + 9377).intern())) {
                        int i1 = rotor + 87;
                        callCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            action = 15;
                            break resolve;
                        }
                        action = 7;
                        break resolve;
                    }
                    break;
                // The comparison texts are interned before equals. That does not change the result
                // of equals, only which String instance is compared.
                case -1833890347:
                    if (functionName.equals(decodeText(ImageFormat.getBitsPerPixel(0) - 1683702742,
                            (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 45),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1482424906,
                            (byte) (-103 - (byte) KeyEvent.getModifierMetaStateMask()),
                            -116 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        action = 9;
                        break resolve;
                    }
                    break;
                case -1803337567:
                    {
                        int i1 = Color.rgb(0, 0, 0) - 1666925509;
                        short s1 = (short) ((android.os.Process.myPid() >> 22) - 34);
                        int i2 = 1482425023 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte b = (byte) (View.resolveSizeAndState(0, 0, 0) - 65);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (functionName.equals(decodeText(i1, s1, i2, b,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 115)
                                .intern())) {
                            action = 27;
                            break resolve;
                        }
                        break;
                    }
                case -1712168770:
                    if (functionName.equals(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1683702743,
                            (short) (-45 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            1482424939 - KeyEvent.normalizeMetaState(0), (byte) (View.MeasureSpec.getMode(0) - 116),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 116).intern())) {
                        action = 14;
                        break resolve;
                    }
                    break;
                // When rotor + 23 is even the action becomes 0 (getNames). Otherwise it keeps the
                // starting value 1 (getTags).
                case -1409157227:
                    if (functionName.equals(decryptString("",
                            View.MeasureSpec.getMode(0) + 54151).intern())) {
                        int i1 = rotor + 23;
                        callCounter = i1 % 128;
                        if (i1 % 2 == 0) {
                            action = 0;
                        }
                        break resolve;
                    }
                    break;
                case -1362450249:
                    {
                        int i1 = -1683702737 - (byte) KeyEvent.getModifierMetaStateMask();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (functionName.equals(decodeText(i1,
                                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36),
                                1482425069 - View.resolveSizeAndState(0, 0, 0),
                                (byte) (73 - View.resolveSizeAndState(0, 0, 0)), -116 - KeyEvent.keyCodeFromString(""))
                                .intern())) {
                            action = 33;
                            break resolve;
                        }
                        break;
                    }
                case -1273813711:
                    if (!functionName.equals(decryptString("",
                            ImageFormat.getBitsPerPixel(0) + 33150).intern())) {
                        break;
                    }
                    action = 23;
                    break resolve;
                case -1249364341:
                    if (functionName.equals(decryptString("",
                            8147 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        action = 31;
                        break resolve;
                    }
                    break;
                case -1245993915:
                    if (functionName.equals(decryptString("",
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22541).intern())) {
                        action = 22;
                        break resolve;
                    }
                    break;
                // Here two actions are chosen from the parity of rotor + 67.
                case -1190960472:
                    {
                        int i1 = -1683702737 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        short s1 = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 103);
                        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1482425042;
                        byte b = (byte) (-15 - Gravity.getAbsoluteGravity(0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (functionName.equals(decodeText(i1, s1, i2, b,
                                -115 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            int i3 = rotor + 67;
                            callCounter = i3 % 128;
                            // An odd sum sets 0, which the next test turns into 6 (the primary
                            // slot's description). An even sum keeps 1, which becomes 29
                            // (getData). Example: rotor 0 gives 67, which leads to 6.
                            if (i3 % 2 != 0) {
                                action = 0;
                            }
                            if (action != 0) {
                                action = 29;
                                break resolve;
                            }
                            action = 6;
                            break resolve;
                        }
                        break;
                    }
                case -1099149698:
                    {
                        int i1 = View.combineMeasuredStates(0, 0) - 1683702737;
                        short s1 = (short) (36 - KeyEvent.normalizeMetaState(0));
                        float length = PointF.length(0.0F, 0.0F);
                        if (functionName.equals(decodeText(i1, s1,
                                1482424871 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (byte) (-85 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 116).intern())) {
                            action = 6;
                            break resolve;
                        }
                        break;
                    }
                case -1091371232:
                    {
                        int i1 = Gravity.getAbsoluteGravity(0, 0) - 1683702743;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (functionName.equals(decodeText(i1,
                                (short) (-122
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1482424893,
                                (byte) (11 - Color.blue(0)), -116 - Color.green(0)).intern())) {
                            action = 8;
                            break resolve;
                        }
                        break;
                    }
                case -1016025794:
                    {
                        int i1 = -1683702743 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        short s1 = (short) (-19 - View.MeasureSpec.getMode(0));
                        int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1482424917;
                        byte b = (byte) (82 - View.getDefaultSize(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (functionName.equals(decodeText(i1, s1, i2, b,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 117).intern())) {
                            action = 10;
                            break resolve;
                        }
                        break;
                    }
                case -924327250:
                    if (functionName.equals(decryptString("",
                            21059 - View.MeasureSpec.getSize(0)).intern())) {
                        action = 12;
                        break resolve;
                    }
                    break;
                case -905814529:
                    {
                        int i1 = -1683702725 - View.resolveSizeAndState(0, 0, 0);
                        short s1 = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 111);
                        float minVolume = AudioTrack.getMinVolume();
                        if (functionName.equals(decodeText(i1, s1,
                                1482425063 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (byte) (-8 - TextUtils.getCapsMode("", 0, 0)), -117 - TextUtils.lastIndexOf("", '0', 0))
                                .intern())) {
                            action = 32;
                            break resolve;
                        }
                        break;
                    }
                case -890333697:
                    if (functionName.equals(decryptString("",
                            4943 - Color.blue(0)).intern())) {
                        action = 5;
                        break resolve;
                    }
                    break;
                // This case leaves the block without assigning, so a matching name runs action 1
                // (getTags).
                case -887729623:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1683702737;
                        short s1 = (short) (-79 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int i2 = 1482424836 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (functionName.equals(decodeText(i1, s1, i2,
                                (byte) (-90 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)),
                                -117 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            break resolve;
                        }
                        break;
                    }
                case -869156349:
                    {
                        int i1 = KeyEvent.normalizeMetaState(0) - 1683702724;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (functionName.equals(decodeText(i1,
                                (short) (127 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1482425084,
                                (byte) (35 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                View.combineMeasuredStates(0, 0) - 116).intern())) {
                            action = 34;
                            break resolve;
                        }
                        break;
                    }
                case -747967915:
                    {
                        int i1 = -1683702743 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (functionName.equals(decodeText(i1,
                                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63),
                                1482424928 - TextUtils.lastIndexOf("", '0'),
                                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 92), -116 - Color.alpha(0)).intern())) {
                            // When callCounter + 87 is odd, this name selects 13 (addAlias).
                            int i2 = callCounter + 87;
                            rotor = i2 % 128;
                            if (i2 % 2 == 0) {
                                action = 75;
                                break resolve;
                            }
                            action = 13;
                            break resolve;
                        }
                        break;
                    }
                case -333660891:
                    if (functionName.equals(decodeText(-1683702738 - ExpandableListView.getPackedPositionChild(0L),
                            (short) (TextUtils.indexOf("", '0') - 125),
                            1482424990 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) (90 - (byte) KeyEvent.getModifierMetaStateMask()),
                            -116 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        action = 24;
                        break resolve;
                    }
                    break;
                case -259609707:
                    if (functionName.equals(decryptString("",
                            63611 - View.MeasureSpec.getMode(0)).intern())) {
                        int i1 = callCounter + 3;
                        rotor = i1 % 128;
                        action = 28;
                        break resolve;
                    }
                    break;
                case -140869031:
                    if (functionName.equals(decryptString("",
                            25301 - Color.green(0)).intern())) {
                        action = 20;
                        break resolve;
                    }
                    break;
                case 20418827:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (!functionName.equals(decryptString("",
                                27127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                            break;
                        }
                        action = 17;
                        break resolve;
                    }
                case 108267695:
                    if (functionName.equals(decryptString("",
                            Color.argb(0, 0, 0, 0) + 60859).intern())) {
                        action = 25;
                        break resolve;
                    }
                    break;
                case 177098421:
                    if (!functionName.equals(decryptString("",
                            61837 - View.combineMeasuredStates(0, 0)).intern())) {
                        break;
                    }
                    action = 15;
                    break resolve;
                case 213978610:
                    {
                        int i1 = -1683702725 - TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (functionName.equals(decodeText(i1,
                                (short) (75 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1482424949,
                                (byte) (TextUtils.lastIndexOf("", '0') + 126), -116 - TextUtils.getOffsetAfter("", 0))
                                .intern())) {
                            action = 18;
                            break resolve;
                        }
                        break;
                    }
                case 779164621:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (functionName.equals(decodeText((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1683702725,
                                (short) (113 - (ViewConfiguration.getTapTimeout() >> 16)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1482424973,
                                (byte) (109 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                View.combineMeasuredStates(0, 0) - 116).intern())) {
                            int i1 = rotor + 35;
                            callCounter = i1 % 128;
                            action = 19;
                            break resolve;
                        }
                        break;
                    }
                case 801466981:
                    if (functionName.equals(decryptString("",
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49727).intern())) {
                        int i1 = callCounter + 85;
                        rotor = i1 % 128;
                        // When callCounter + 85 is odd, this name selects 11 (addCategory).
                        if (i1 % 2 != 0) {
                            action = 11;
                            break resolve;
                        }
                        action = 35;
                        break resolve;
                    }
                    break;
                case 1195083870:
                    if (functionName.equals(decryptString("",
                            View.resolveSizeAndState(0, 0, 0) + 18671).intern())) {
                        int i1 = callCounter + 17;
                        rotor = i1 % 128;
                        action = 16;
                        break resolve;
                    }
                    break;
                case 1323380041:
                    if (functionName.equals(decodeText(-1683702738 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (short) (-109 - View.getDefaultSize(0, 0)), TextUtils.lastIndexOf("", '0') + 1482424849,
                            (byte) (Color.argb(0, 0, 0, 0) - 10), -116 - Color.blue(0)).intern())) {
                        action = 2;
                        break resolve;
                    }
                    break;
                case 1340011123:
                    {
                        int i1 = -1683702737 - View.combineMeasuredStates(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (functionName.equals(decodeText(i1,
                                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1482424859,
                                (byte) (-25 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                -116 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            action = 3;
                            break resolve;
                        }
                        break;
                    }
                case 1345250484:
                    if (functionName.equals(decryptString("",
                            ExpandableListView.getPackedPositionType(0L) + 29201).intern())) {
                        action = 30;
                        break resolve;
                    }
                    break;
                case 1939710523:
                    {
                        int i1 = TextUtils.getOffsetAfter("", 0) - 1683702737;
                        short s1 = (short) ((android.os.Process.myTid() >> 22) - 69);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (functionName.equals(decodeText(i1, s1,
                                1482425008 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (byte) (24 - (ViewConfiguration.getTouchSlop() >> 8)), TextUtils.indexOf("", "") - 116)
                                .intern())) {
                            // When callCounter + 7 is odd, this name selects 26 (getAlias).
                            int i2 = callCounter + 7;
                            rotor = i2 % 128;
                            if (i2 % 2 == 0) {
                                action = 98;
                                break resolve;
                            }
                            action = 26;
                            break resolve;
                        }
                        break;
                    }
                case 2108820561:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (!functionName.equals(decryptString("",
                                45570 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            break;
                        }
                        action = 21;
                        break resolve;
                    }
                case 2109208793:
                    if (functionName.equals(decryptString("",
                            53189 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        action = 4;
                        break resolve;
                    }
                    break;
                // A hash with no case leaves the switch normally and so reaches the -1 assignment
                // below.
                default:
                    break;
            }
            // Only a plain break out of the switch reaches this line: either no case for the hash
            // or a name that differs from the computed text. -1 matches no action, so call returns
            // null.
            action = -1;
        }
        // Actions 0 to 6 read the lists and slot descriptions, 7 to 16 add one or many entries, 17
        // and 18 fill the slots from an integer, and 19 to 32 set or get the values in data (29
        // and 30 for the whole object). 33 is hasEntries and 34 is toJson.
        switch (action) {
            case 0:
                return getNames();
            case 1:
                return getTags();
            case 2:
                return getIds();
            case 3:
                return getAliases();
            case 4:
                return getCategories();
            case 5:
                // A slot that was never set gives null instead of a description.
                DeviceInfo secondary = getSecondary();
                return secondary != null ? secondary.describe() : null;
            case 6:
                DeviceInfo primary = getPrimary();
                return primary != null ? primary.describe() : null;
            case 7:
                // Single adders read argument 0 as a String. The value is then filtered by
                // addUnique, so empty or repeated values change nothing.
                addName(ArgReader.read(args, 0, String.class));
                break;
            case 8:
                // Bulk adders read argument 0 as a raw List; its elements are treated as strings
                // in addAllTo.
                addAllNames(ArgReader.read(args, 0, List.class));
                break;
            case 9:
                addTag(ArgReader.read(args, 0, String.class));
                break;
            case 10:
                addAllTags(ArgReader.read(args, 0, List.class));
                break;
            case 11:
                addCategory(ArgReader.read(args, 0, String.class));
                break;
            case 12:
                addAllCategories(ArgReader.read(args, 0, List.class));
                break;
            case 13:
                addAlias(ArgReader.read(args, 0, String.class));
                break;
            case 14:
                addAllAliases(ArgReader.read(args, 0, List.class));
                break;
            case 15:
                addId(ArgReader.read(args, 0, String.class));
                break;
            case 16:
                addAllIds(ArgReader.read(args, 0, List.class));
                break;
            case 17:
                // Argument 0 is read as an Integer and unboxed before DeviceInfo.create.
                // setSecondary ignores a null result.
                setSecondary(DeviceInfo.create(ArgReader.read(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setPrimary(DeviceInfo.create(ArgReader.read(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setKey(ArgReader.read(args, 0, String.class));
                break;
            case 20:
                return getKey();
            case 21:
                setTag(ArgReader.read(args, 0, String.class));
                break;
            case 22:
                return getTag();
            case 23:
                setIdentifier(ArgReader.read(args, 0, String.class));
                break;
            case 24:
                return getIdentifier();
            case 25:
                setAlias(ArgReader.read(args, 0, String.class));
                break;
            case 26:
                return getAlias();
            case 27:
                setCategory(ArgReader.read(args, 0, String.class));
                break;
            case 28:
                return getCategory();
            case 29:
                return getData();
            case 30:
                // The object read from argument 0 goes through JsonListParser.parse before it
                // replaces data.
                setData(ArgReader.read(args, 0, JSONObject.class));
                break;
            case 31:
                return getLabel();
            case 32:
                setLabel(ArgReader.read(args, 0, String.class));
                break;
            case 33:
                // The Boolean from hasEntries is returned as an Object, so callers must cast it.
                return hasEntries();
            case 34:
                // Each export builds a fresh object from the current state.
                return toJson();
            default:
                break;
        }
        // Mutating actions and unmatched names all end here and return null.
        return null;
    }

    /**
     * Appends str only when the list is non-null, str is neither null nor empty, and the list does
     * not already contain it. The contains check is a linear scan. Example: [a] with "a" stays
     * [a], with "" stays [a], and with "b" becomes [a, b].
     */
    private static void addUnique(String str, List<String> list) {
        if (list != null && !TextUtils.isEmpty(str) && !list.contains(str)) {
            int i3 = callCounter + 119;
            rotor = i3 % 128;
            list.add(str);
            int i4 = rotor + 19;
            callCounter = i4 % 128;
        }
        // The counters advance whether or not anything was added.
        int i5 = callCounter + 45;
        rotor = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = ((Object[]) null).length;
        }
    }

    // XORs each char with its index times the given seed and a fixed key.
    private static String decryptString(String str, int i) {
        // The input characters are copied into an array, and the result is built in a new array of
        // the same length.
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock keeps SharedState's static counter and index to one call at a time, since the
        // loop uses them as its seed and loop variable.
        synchronized (SharedState.lock) {
            SharedState.counter = i;
            char[] cArr = new char[charArray.length];
            for (SharedState.index = 0; SharedState.index < charArray.length; SharedState.index = SharedState.index + 1) {
                // The char is XORed with the int product counter * index, and that result is XORed
                // with the long xorKey. The cast to char keeps only the low 16 bits. Example: at
                // index 0 the product is zero, so only xorKey affects the first character.
                cArr[SharedState.index] = (char) (charArray[SharedState.index]
                        ^ SharedState.counter * SharedState.index ^ xorKey);
            }
            return new String(cArr);
        }
    }

    /**
     * Returns the superclass's hashCode for this instance, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
