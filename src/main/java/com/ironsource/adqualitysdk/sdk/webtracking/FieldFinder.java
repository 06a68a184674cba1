/*
 * Finds fields of a class by reflection, either through a FieldFilter or by a type-name prefix,
 * and makes each match accessible before returning it. Candidates are the class's declared fields
 * or, for an exact filter, the class plus superclasses up to the filter's limit. A FieldMatcher
 * then keeps those that pass the modifier, excluded-type and type tests after skipping depth
 * matches. The instance reuses one matcher, one result list and one FieldFilter across calls,
 * guarded by locks on SdkUtils.class and FieldFinder.class; findField and findFieldByTypeName
 * clear and refill the shared list on every call.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private FieldFilter filter;
    private FieldMatcher matcher;
    private List<Field> fieldCache;

    /**
     * Climbs to the nearest class, itself included, that ReflectionUtils.isAccepted allows for
     * classNames, and returns an empty array if none is found. It then gathers declared and public
     * fields and, when recursive, those of up to limit superclasses; a negative limit reaches the
     * root. An Error thrown while listing fields leaves that contribution out rather than ending
     * the walk.
     */
    public static Field[] getAllFields(Class<?> cls, boolean recursive, int limit, List<String> classNames) {
        while (cls != null && !ReflectionUtils.isAccepted(cls, classNames)) {
            cls = cls.getSuperclass();
        }
        int depth = 0;
        Field[] fields = new Field[0];
        if (cls != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                declaredFields = cls.getDeclaredFields();
            } catch (Error error) {
            }
            try {
                publicFields = cls.getFields();
            } catch (Error error) {
            }
            fields = ReflectionUtils.concatFields(declaredFields, publicFields);
            if (!recursive) {
                return fields;
            }
            for (Class<?> superclass = cls.getSuperclass(); superclass != null && depth != limit;
                    superclass = superclass.getSuperclass(), depth++) {
                try {
                    fields = ReflectionUtils.concatFields(fields, superclass.getDeclaredFields());
                } catch (Error error) {
                }
                try {
                    fields = ReflectionUtils.concatFields(fields, superclass.getFields());
                } catch (Error error) {
                }
            }
        }
        return fields;
    }

    /**
     * For a null or non-exact filter only declared fields are used, with public fields as the
     * fallback if listing declared ones throws an Error. The exact path passes null class names to
     * getAllFields.
     */
    private static Field[] getFilteredFields(Class<?> cls, FieldFilter fieldFilter) {
        if (fieldFilter != null && fieldFilter.isExact()) {
            return getAllFields(cls, fieldFilter.isExact(), fieldFilter.getLimit(), null);
        }
        try {
            return cls.getDeclaredFields();
        } catch (Error error) {
            return cls.getFields();
        }
    }

    public static FieldFilter.Builder builder() {
        return new FieldFilter.Builder();
    }

    /**
     * Matches on a case-insensitive prefix of the field type's fully qualified name; for example
     * "java.util.list" matches a field of type java.util.List. The anonymous matcher has no
     * filter, so only declared fields are scanned and no match is skipped.
     */
    public final Field findFieldByTypeName(final Class<?> clazz, final String typeName) {
        FieldMatcher typeNameMatcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        synchronized (SdkUtils.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<Field>();
            }
            // Clearing before each search keeps a previous lookup's fields from being returned.
            this.fieldCache.clear();
            this.collectMatchingFields(clazz, typeNameMatcher, this.fieldCache);
            if (this.fieldCache.isEmpty()) {
                return null;
            }
            return this.fieldCache.get(0);
        }
    }

    public final List<Field> getFieldList(Class<?> cls, FieldFilter fieldFilter) {
        ArrayList<Field> arrayList = new ArrayList<>();
        this.collectFields(cls, fieldFilter, arrayList);
        return arrayList;
    }

    /**
     * Reuses one FieldFilter and changes only its type, so depth stays 0 and inherited stays true.
     * This returns the first declared field whose type equals class_ exactly, not a subtype.
     */
    public final <T> Field findFieldOfType(Class<?> cls, Class<T> class_) {
        synchronized (SdkUtils.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            this.filter.setType(class_);
            Field field = this.findField(cls, this.filter);
            return field;
        }
    }

    private void collectMatchingFields(Class<?> cls, FieldMatcher fieldMatcher, List<Field> list) {
        for (Field field : FieldFinder.getFilteredFields(cls, fieldMatcher.getFilter())) {
            if (!fieldMatcher.matches(field)) continue;
            // Every matched field is made accessible, including those found by the type-name
            // matcher, so callers can read private members.
            field.setAccessible(true);
            list.add(field);
        }
    }

    public final Field findField(Class<?> cls, FieldFilter fieldFilter) {
        synchronized (SdkUtils.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<Field>();
            }
            this.fieldCache.clear();
            this.collectFields(cls, fieldFilter, this.fieldCache);
            if (!this.fieldCache.isEmpty()) return this.fieldCache.get(0);
            return null;
        }
    }

    private void collectFields(Class<?> cls, FieldFilter fieldFilter, List<Field> list) {
        // The shared matcher is re-armed under FieldFinder.class; getFieldList reaches here
        // without the SdkUtils.class lock that the find methods hold.
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            this.matcher.setFilter(fieldFilter);
            this.collectMatchingFields(cls, this.matcher, list);
        }
    }

    /**
     * Stateful like MethodMatcher: each qualifying field decrements remaining until it reaches
     * zero, after which every further qualifying field is accepted. Depth 1 skips the first field
     * of the wanted type and accepts the second and later ones.
     */
    class FieldMatcher {
        private FieldFilter filter;
        private int remaining;

        private FieldMatcher() {
        }

        public final void setFilter(FieldFilter fieldFilter) {
            this.filter = fieldFilter;
            this.remaining = fieldFilter.getDepth();
        }

        public final FieldFilter getFilter() {
            return this.filter;
        }

        // Returns true for the match that comes after "depth" earlier matches were skipped
        public boolean matches(Field field) {
            if (this.filter != null && (field.getModifiers() & this.filter.getRequiredModifiers()) == this.filter.getRequiredModifiers()
                    && (field.getModifiers() & this.filter.getExcludedModifiers()) == 0) {
                if (this.filter.getExcludedTypes().contains(field.getType())) {
                    return false;
                }
                // With inherited true a null type matches nothing, since equals(null) is false.
                if (this.filter.isInherited() ? field.getType().equals(this.filter.getType())
                        : this.filter.getType().isAssignableFrom(field.getType())) {
                    int n = this.remaining;
                    if (n == 0) {
                        return true;
                    }
                    this.remaining = n - 1;
                }
            }
            return false;
        }
    }

}
