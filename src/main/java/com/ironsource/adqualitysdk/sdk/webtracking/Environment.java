package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The variables of a script scope; names not found here are looked up in the enclosing scope.
public final class Environment {
    private final Map<String, Object> values;
    private final Environment parent;
    // A function's (or the tracker's) scope: new names assigned in its inner blocks are kept here.
    private final boolean holdsNewNames;

    public Environment(Environment parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public Environment(Map<String, Object> values, Environment parent, boolean holdsNewNames) {
        this.values = values;
        this.parent = parent;
        this.holdsNewNames = holdsNewNames;
    }

    public final Object lookup(String name) {
        for (Environment env = this; env != null; env = env.parent) {
            if (env.values.containsKey(name)) {
                return env.values.get(name);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public final void assign(String name, Object value) {
        Environment target = null;
        for (Environment env = this; env != null; env = env.parent) {
            if (env.values.containsKey(name)) {
                env.values.put(name, value);
                return;
            }
            if (target == null && env.holdsNewNames) {
                target = env;
            }
        }
        (target != null ? target : this).values.put(name, value);
    }

    public final void register(String name, Object value) {
        this.values.put(name, value);
    }

    // Declares the names of the tracker's scope, unset until assigned.
    public final void setNames(List<String> names) {
        for (String name : names) {
            if (!this.values.containsKey(name)) {
                this.values.put(name, null);
            }
        }
    }
}
