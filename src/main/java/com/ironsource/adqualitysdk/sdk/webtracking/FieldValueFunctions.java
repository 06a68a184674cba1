/*
 * Exposes one reachable value to the configuration's scripts. That value is either a reflected
 * field on an owner object, or a collection or map together with the object that holds it, plus
 * the FieldValue it was reached from. Scripts use it through call, which maps a method name to a
 * getter, a has-check, a field write or the source link. Each constructor assigns only one of
 * field, collection and map, and the has-methods report which one is set, so a script can test the
 * kind of value before reading it.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValueFunctions<T>
extends ArgReader
implements CallHandler,
FieldValue<T> {
    /**
     * Key mixed into every character that unscrambleString decodes.
     */
    private static long serialKey = 8355917434126505250L;
    /**
     * For a field, the object the field is read from and written to. For a collection or map, the
     * object that getValue returns.
     */
    private Object owner;
    private Map map;
    private Field field;
    private Collection collection;
    /**
     * The FieldValue this one was derived from, returned unchanged by the source call.
     */
    private FieldValue source;

    FieldValueFunctions(Field field, Object object, FieldValue fieldValue) {
        this.field = field;
        this.owner = object;
        this.source = fieldValue;
    }

    FieldValueFunctions(Collection collection, Object object, FieldValue fieldValue) {
        this.collection = collection;
        this.owner = object;
        this.source = fieldValue;
    }

    FieldValueFunctions(Map map, Object object, FieldValue fieldValue) {
        this.map = map;
        this.owner = object;
        this.source = fieldValue;
    }

    private boolean hasField() {
        return this.field != null;
    }

    private boolean hasCollection() {
        return this.collection != null;
    }

    private boolean hasMap() {
        return this.map != null;
    }

    // Dispatches a call by its encoded method name.
    @Override
    public final Object call(String string2, List<Object> list, InvokeContext invokeContext) {
        // Stays -1 when the name matches no case, which makes the second switch return null.
        int n2 = -1;
        // The hash only narrows the choice. The equals check against the decoded name confirms it,
        // since different strings can share a hash.
        switch (string2.hashCode()) {
            case 700591008: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", TextUtils.indexOf("", "", 0, 0) + 33809).intern())) {
                    n2 = 8;
                }
                break;
            }
            case 2058833392: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 47309).intern())) {
                    n2 = 3;
                }
                break;
            }
            case 1967798203: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 52900 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    n2 = 0;
                }
                break;
            }
            case 1953253188: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 38113 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    n2 = 2;
                }
                break;
            }
            case 1406685743: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 49030 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    n2 = 1;
                }
                break;
            }
            case 429960040: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", (ViewConfiguration.getTapTimeout() >> 16) + 53939).intern())) {
                    n2 = 4;
                }
                break;
            }
            case 100472786: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 40637 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    n2 = 6;
                }
                break;
            }
            case -1249356250: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 31357 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    n2 = 7;
                }
                break;
            }
            case -2039060844: {
                if (string2.equals(FieldValueFunctions.unscrambleString("", 23357 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    n2 = 5;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Maps the matched index to an accessor. Booleans and values go back to the script boxed
        // as Object.
        switch (n2) {
            case 0: {
                return this.getValue();
            }
            case 1: {
                // Writes the first argument into the field and returns null to the script. For
                // collection or map values nothing is written.
                this.setValue((T)ArgReader.arg(list, 0, Object.class));
                return null;
            }
            case 2: {
                return this.getField();
            }
            case 3: {
                return this.hasField();
            }
            case 4: {
                return this.hasCollection();
            }
            case 5: {
                return this.getCollection();
            }
            case 6: {
                return this.hasMap();
            }
            case 7: {
                return this.getMap();
            }
            case 8: {
                return this.getSource();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override
    public final T getValue() {
        // For a collection or map, the owner object is returned, not the collection or map itself.
        // With none of the three set, the result is null.
        if (!this.hasField()) {
            if (!this.hasCollection() && !this.hasMap()) {
                return null;
            }
            return (T)this.owner;
        }
        try {
            // A field read that throws, for example on an owner of the wrong type or an
            // inaccessible field, yields null, so a failed read looks the same as a null value.
            return (T)this.field.get(this.owner);
        }
        catch (Exception exception) {
            return null;
        }
    }

    private void setValue(T t2) {
        // Only field values can be written. Write errors such as a type mismatch are swallowed,
        // and the field keeps its old value.
        if (!this.hasField()) return;
        try {
            this.field.set(this.owner, t2);
        }
        catch (Exception exception) {
            // a field that cannot be written is left unchanged
        }
    }

    private Collection getCollection() {
        return this.collection;
    }

    private Map getMap() {
        return this.map;
    }

    private FieldValue getSource() {
        return this.source;
    }

    // Decodes an XOR-scrambled string literal.
    private static String unscrambleString(String string2, int key) {
        // string2 must not be null, because a null array would fail at chars.length.
        char[] chars = string2 != null ? string2.toCharArray() : null;
        // SharedState.counter and index are static and shared with ForLoop.decrypt, so the lock
        // keeps concurrent decodes from overwriting each other.
        synchronized (SharedState.lock) {
            SharedState.counter = key;
            char[] cArray = new char[chars.length];
            SharedState.index = 0;
            while (true) {
                int index = SharedState.index;
                if (index >= chars.length) {
                    return new String(cArray);
                }
                // Each character is XORed with the key times its index and with serialKey, then
                // cut to 16 bits. At index 0 the key term is zero, so only serialKey's low bits
                // apply.
                cArray[index] = (char)(int)(chars[index] ^ SharedState.counter * index ^ serialKey);
                SharedState.index++;
            }
        }
    }
}
