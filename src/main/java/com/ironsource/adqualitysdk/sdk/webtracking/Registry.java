/*
 * Collects a FieldStack and three hash sets (typed items, FieldValue handlers and plain objects)
 * for one ValueFilter owner. The sets are created once and the getters return them directly, so
 * callers read and add to the same live collections. Duplicates collapse under HashSet equality.
 * freeze only records a flag that callers read through isFrozen.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.HashSet;
import java.util.Set;

public final class Registry<T> {
    private ValueFilter owner;
    private FieldStack store;
    private Set<Object> objects;
    private Set<T> items;
    private Set<FieldValue> handlers;
    private boolean frozen;

    public Registry(ValueFilter valueFilter) {
        owner = valueFilter;
        store = new FieldStack();
        objects = new HashSet<>();
        items = new HashSet<>();
        handlers = new HashSet<>();
    }

    public final Set<T> getItems() {
        return items;
    }

    public final Set<FieldValue> getHandlers() {
        return handlers;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final FieldStack getStore() {
        return store;
    }

    public final ValueFilter getOwner() {
        return owner;
    }

    /**
     * Returns this so the call can be chained; addItem and addHandler accept entries whether or
     * not the flag is set.
     */
    public final Registry freeze() {
        frozen = true;
        return this;
    }

    public final boolean isFrozen() {
        return frozen;
    }

    public final void addItem(T t) {
        items.add(t);
    }

    public final void addHandler(FieldValue fieldValue) {
        handlers.add(fieldValue);
    }
}
