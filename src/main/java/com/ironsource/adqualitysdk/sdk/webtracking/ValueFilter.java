/*
 * Defines a filter that pairs a ClassMatcher predicate and an optional FieldProvider target with a
 * Settings record of numeric thresholds, a name list, a size, an enabled flag and a tag. Callers
 * configure a Builder's setters first and then call build or buildWithoutTarget, which fills in
 * the predicate, the target, the names, the size and the two class fields. The reaches* queries
 * and getOrDefault all use one inclusive test, value >= stored threshold. The default thresholds
 * are -1, which any value of -1 or more meets, and Integer.MAX_VALUE, which only Integer.MAX_VALUE
 * meets.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

public final class ValueFilter {
    private ClassMatcher predicate;
    private FieldProvider target;
    /**
     * Each filter owns one Settings object, and the Builder writes into it directly.
     */
    private Settings settings = new Settings();

    private ValueFilter() {
    }

    public final ClassMatcher getPredicate() {
        return this.predicate;
    }

    public final FieldProvider getTarget() {
        return this.target;
    }

    public final int getSize() {
        return this.settings.size;
    }

    public final List<String> getNames() {
        return this.settings.names;
    }

    /**
     * Inclusive. With maxDepth 3, depth 3 returns true and depth 2 returns false; with the default
     * Integer.MAX_VALUE only a depth of Integer.MAX_VALUE returns true.
     */
    public final boolean reachesMaxDepth(int depth) {
        return ValueFilter.compare(depth, this.settings.maxDepth);
    }

    /**
     * The default minDepth of -1 makes any depth of -1 or more return true, so depth 0 passes.
     */
    public final boolean reachesMinDepth(int depth) {
        return ValueFilter.compare(depth, this.settings.minDepth);
    }

    public final boolean reachesLimit(int limit) {
        return ValueFilter.compare(limit, this.settings.limit);
    }

    public final boolean reachesMaxSize(int size) {
        return ValueFilter.compare(size, this.settings.maxSize);
    }

    /**
     * Returns defaultValue once value reaches minValue, otherwise 0. With both at their default of
     * -1, value 5 returns -1; after setMinValue(10), value 4 returns 0.
     */
    public final int getOrDefault(int value) {
        if (ValueFilter.compare(value, this.settings.minValue)) {
            return this.settings.defaultValue;
        }
        return 0;
    }

    public final boolean isEnabled() {
        return this.settings.enabled;
    }

    /**
     * Returns the live Settings rather than a copy, so the type it sets is seen by later equals
     * and hashCode calls on that Settings.
     */
    public final Settings setType(Class<?> cls) {
        this.settings.type = cls;
        return this.settings;
    }

    private static boolean compare(int n, int n2) {
        return n >= n2;
    }

    /**
     * Both thresholds and identity data. Lower bounds default to -1, so everything passes, and
     * upper bounds default to Integer.MAX_VALUE, so nothing is reached.
     */
    static final class Settings {
        private int minDepth = -1;
        private int minValue = -1;
        private int defaultValue = -1;
        private int size;
        private int limit = -1;
        private int maxDepth = Integer.MAX_VALUE;
        private int maxSize = Integer.MAX_VALUE;
        private boolean enabled = true;
        private Class<?> sourceClass;
        private Object tag;
        private Class<?> type;
        private Class<?> targetClass;
        private List<String> names;

        Settings() {
        }

        /**
         * Requires the exact Settings class and compares every field; class, list and tag fields
         * are compared null-safely.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null) {
                Class<?> clazz = object.getClass();
                if (Settings.class == clazz) {
                    Settings settings = (Settings)object;
                    if (this.size != settings.size) {
                        return false;
                    }
                    if (this.minDepth != settings.minDepth) {
                        return false;
                    }
                    if (this.minValue != settings.minValue) {
                        return false;
                    }
                    if (this.defaultValue != settings.defaultValue) {
                        return false;
                    }
                    if (this.limit != settings.limit) {
                        return false;
                    }
                    if (this.maxDepth != settings.maxDepth) {
                        return false;
                    }
                    if (this.maxSize != settings.maxSize) {
                        return false;
                    }
                    if (this.enabled != settings.enabled) {
                        return false;
                    }
                    if (this.type != null ? !this.type.equals(settings.type) : settings.type != null) {
                        return false;
                    }
                    if (this.targetClass != null ? !this.targetClass.equals(settings.targetClass) : settings.targetClass != null) {
                        return false;
                    }
                    if (this.sourceClass != null ? !this.sourceClass.equals(settings.sourceClass) : settings.sourceClass != null) {
                        return false;
                    }
                    if (this.names != null ? !this.names.equals(settings.names) : settings.names != null) {
                        return false;
                    }
                    return this.tag != null ? this.tag.equals(settings.tag) : settings.tag == null;
                }
            }
            return false;
        }

        /**
         * Mixes the same fields that equals compares, so equal Settings get equal hashes; a null
         * field contributes 0.
         */
        @Override
        public final int hashCode() {
            int n = Settings.calculateHash(this.type);
            n = n * 31 + Settings.calculateHash(this.targetClass);
            n = n * 31 + Settings.calculateHash(this.sourceClass);
            n = n * 31 + Settings.calculateHash(this.names);
            n = n * 31 + this.size;
            n = n * 31 + this.minDepth;
            n = n * 31 + this.minValue;
            n = n * 31 + this.defaultValue;
            n = n * 31 + this.limit;
            n = n * 31 + this.maxDepth;
            n = n * 31 + this.maxSize;
            n = n * 31 + (this.enabled ? 1 : 0);
            return n * 31 + (this.tag != null ? this.tag.hashCode() : 0);
        }

        private static <T> int calculateHash(T t) {
            return t != null ? t.hashCode() : 0;
        }
    }

    /**
     * Each Builder creates a single ValueFilter, and build returns that same instance. Setters
     * called on the builder after build therefore still change the returned filter.
     */
    public static final class Builder {
        private ValueFilter filter;

        public Builder() {
            this.filter = new ValueFilter();
        }

        public final Builder setDefaultValue(int defaultValue) {
            this.filter.settings.defaultValue = defaultValue;
            return this;
        }

        /**
         * true stores -1, so reachesLimit holds for any input of -1 or more; false stores
         * Integer.MAX_VALUE, so it holds only for Integer.MAX_VALUE.
         */
        public final Builder setLimitFlag(boolean flag) {
            this.filter.settings.limit = flag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setLimit(int limit) {
            this.filter.settings.limit = limit;
            return this;
        }

        public final Builder setMaxDepth(int maxDepth) {
            this.filter.settings.maxDepth = maxDepth;
            return this;
        }

        /**
         * Uses the same -1 or Integer.MAX_VALUE mapping as setLimitFlag, applied to maxDepth.
         */
        public final Builder setMaxDepthFlag(boolean flag) {
            this.filter.settings.maxDepth = flag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxSizeFlag(boolean flag) {
            this.filter.settings.maxSize = flag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.filter.settings.enabled = enabled;
            return this;
        }

        /**
         * The predicate must not be null, because its getClass result becomes targetClass. A null
         * target leaves sourceClass null. The names list reference is stored as passed, so later
         * changes to that list show through getNames and equals.
         */
        public final ValueFilter build(ClassMatcher predicate, FieldProvider target, List<String> names, int size) {
            this.filter.predicate = predicate;
            this.filter.target = target;
            this.filter.settings.names = names;
            this.filter.settings.size = size;
            this.filter.settings.targetClass = predicate.getClass();
            this.filter.settings.sourceClass = target != null ? target.getClass() : null;
            return this.filter;
        }

        /**
         * Passes a null target, so getTarget returns null and sourceClass stays null.
         */
        public final ValueFilter buildWithoutTarget(ClassMatcher predicate, List<String> names, int size) {
            return this.build(predicate, null, names, size);
        }

        /**
         * true stores -1, so getOrDefault returns defaultValue for any value of -1 or more; false
         * stores Integer.MAX_VALUE, so it returns 0 for everything except Integer.MAX_VALUE.
         */
        public final Builder setMinValueFlag(boolean flag) {
            this.filter.settings.minValue = flag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxSize(int maxSize) {
            this.filter.settings.maxSize = maxSize;
            return this;
        }

        public final Builder setMinDepth(int minDepth) {
            this.filter.settings.minDepth = minDepth;
            return this;
        }

        public final Builder setMinValue(int minValue) {
            this.filter.settings.minValue = minValue;
            return this;
        }

        /**
         * The tag only takes part in equals and hashCode; no query method reads it.
         */
        public final Builder setTag(Object tag) {
            this.filter.settings.tag = tag;
            return this;
        }
    }
}
