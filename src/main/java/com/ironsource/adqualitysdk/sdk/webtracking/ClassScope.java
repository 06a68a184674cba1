/*
 * Holds a chain of scopes, each wrapping an AdConfig and an optional parent, and resolves names by
 * walking from the current scope up through its parents. It also offers static reflection helpers
 * that pick methods of a class through a ClassFilterConfig. findFunction and findProperty return
 * the hit nearest the current scope, while getNames and getItems gather entries from every level,
 * the current scope's first. The method helpers build a MethodMatcher from the filter and choose
 * the candidate methods: declared ones only, or the whole hierarchy when the filter is exact. They
 * then keep, in candidate order, the methods the matcher accepts.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassScope {
    private AdConfig data;
    private ClassScope parent;

    public ClassScope() {
    }

    /**
     * Returns the first accepted method, or null when none qualify. Because the matcher skips the
     * first getFlags() qualifying methods, this is the match at that position; with flags 1 it is
     * the second qualifying method.
     */
    public static Method findMethod(Class<?> cls, ClassFilterConfig methodFilter) {
        List<Method> list = new ArrayList<>();
        collectMethods(cls, methodFilter, list);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns every accepted method. Once the skip count is used up that means all later
     * qualifying methods, not one; the list is empty when none qualify.
     */
    public static List<Method> findMethods(Class<?> cls, ClassFilterConfig methodFilter) {
        ArrayList<Method> arrayList = new ArrayList<>();
        ClassScope.collectMethods(cls, methodFilter, arrayList);
        return arrayList;
    }

    private static void collectMethods(Class<?> cls, ClassFilterConfig methodFilter, List<Method> list) {
        // A new matcher per call makes its skip counter start fresh from the filter's flags.
        // setFilter reads methodFilter.getFlags(), so the filter must not be null.
        MethodMatcher methodMatcher = new MethodMatcher();
        methodMatcher.setFilter(methodFilter);
        ClassScope.collectMatchingMethods(cls, methodMatcher, list);
    }

    public final String getName() {
        return this.data.getName();
    }

    /**
     * This scope's keys come before those of each ancestor. Names repeated across levels are kept,
     * since the lists are simply appended.
     */
    public final List<String> getNames() {
        ArrayList<String> arrayList = new ArrayList<>(this.data.getKeys());
        ClassScope classScope = this.parent;
        if (classScope != null) {
            arrayList.addAll(classScope.getNames());
        }
        return arrayList;
    }

    public final ClassScope getParent() {
        return this.parent;
    }

    public ClassScope(AdConfig scopeData, ClassScope classScope) {
        this.data = scopeData;
        this.parent = classScope;
    }

    /**
     * Gathers the class's declared and public methods and, when exact is set, those of each
     * superclass, climbing at most limit levels. A negative limit never equals the counter, so the
     * walk reaches the root, while limit 0 adds no superclass; for C extends B extends A, limit 1
     * adds only B's methods. A null class yields an empty list.
     */
    private static List<Method> collectAllMethods(Class<?> cls, boolean exact, int limit) {
        Method[] arrmethod = new Method[0];
        if (cls == null) return Arrays.asList(arrmethod);
        arrmethod = ReflectionUtils.concatMethods(cls.getDeclaredMethods(), cls.getMethods());
        if (!exact) return Arrays.asList(arrmethod);
        cls = cls.getSuperclass();
        int n = 0;
        while (cls != null && n != limit) {
            arrmethod = ReflectionUtils.concatMethods(arrmethod, cls.getDeclaredMethods());
            arrmethod = ReflectionUtils.concatMethods(arrmethod, cls.getMethods());
            cls = cls.getSuperclass();
            ++n;
        }
        return Arrays.asList(arrmethod);
    }

    private static void collectMatchingMethods(Class<?> cls, MethodMatcher methodMatcher, List<Method> list) {
        FilterBase filterBase = methodMatcher.getFilter();
        // Without an exact filter only the class's own declared methods are scanned. On the exact
        // path collectAllMethods receives isExact(), which is true there, so the superclass walk
        // always runs.
        List<Method> candidates = filterBase != null && filterBase.isExact()
                ? ClassScope.collectAllMethods(cls, filterBase.isExact(), filterBase.getLimit())
                : Arrays.asList(cls.getDeclaredMethods());
        for (Method method : candidates) {
            if (!methodMatcher.matches(method)) continue;
            list.add(method);
        }
    }

    /**
     * Walks from this scope to the root and returns the first provider registered under the name,
     * so an inner scope shadows its parents. Returns null if no level has the name.
     */
    public final NamedFlag findFunction(String string) {
        ClassScope classScope = this;
        NamedFlag function;
        do {
            if ((function = (NamedFlag) classScope.data.getProviders().get(string)) != null) {
                return function;
            }
        } while ((classScope = classScope.parent) != null);
        return function;
    }

    /**
     * Same ordering as getNames: this scope's units first, then each ancestor's in turn.
     */
    public final List<AdUnitConfig> getItems() {
        ArrayList<AdUnitConfig> arrayList = new ArrayList<>(this.data.getUnits());
        ClassScope classScope = this.parent;
        if (classScope != null) {
            arrayList.addAll(classScope.getItems());
        }
        return arrayList;
    }

    /**
     * Same nearest-first search as findFunction, but over placements; yields null when the name is
     * found at no level.
     */
    public final Evaluator findProperty(String string) {
        ClassScope classScope = this;
        Evaluator evaluator;
        do {
            if ((evaluator = (Evaluator) classScope.data.getPlacements().get(string)) != null) break;
        } while ((classScope = classScope.parent) != null);
        return evaluator;
    }

    /**
     * Stateful predicate that counts down remaining on each qualifying method. One instance
     * therefore serves a single scan and must be re-armed through setFilter before another.
     */
    static final class MethodMatcher {
        private ClassFilterConfig filter;
        private int remaining;

        private MethodMatcher() {
        }

        public final ClassFilterConfig getFilter() {
            return this.filter;
        }

        public final void setFilter(ClassFilterConfig methodFilter) {
            this.filter = methodFilter;
            // The flags value is the number of qualifying methods to pass over before matches
            // start returning true.
            this.remaining = methodFilter.getFlags();
        }

        // Returns true for the match that comes after "flags" earlier matches were skipped
        public final boolean matches(Method method) {
            // A method qualifies only if it carries every required modifier bit and none of the
            // excluded ones; a null filter rejects every method.
            if (this.filter != null && (method.getModifiers() & this.filter.getRequiredModifiers()) == this.filter.getRequiredModifiers()
                    && (method.getModifiers() & this.filter.getExcludedModifiers()) == 0) {
                // Any return type listed in getAddedClasses rejects the method outright, before
                // the parameter checks.
                if (this.filter.getAddedClasses().contains(method.getReturnType())) {
                    return false;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Mode -1 accepts any parameter count; any other value must equal the count
                // exactly.
                if (this.filter.getMode() != -1 && this.filter.getMode() != parameterTypes.length) {
                    return false;
                }
                List<Class> list = this.filter.getClassList();
                // When a class list is set, parameter types must equal it position by position, so
                // a subtype parameter does not match.
                if (list != null) {
                    if (list.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
                // With no target class any return type passes. Otherwise isEnabled demands the
                // exact return type, and when it is false any return type assignable to the target
                // passes; a target of Object then accepts a String return.
                boolean returnTypeMatches = this.filter.getTargetClass() == null
                        || (this.filter.isEnabled() ? method.getReturnType().equals(this.filter.getTargetClass())
                        : this.filter.getTargetClass().isAssignableFrom(method.getReturnType()));
                if (returnTypeMatches) {
                    // Once remaining reaches zero it stays there, so every later qualifying method
                    // also returns true. Starting from 2, the first two qualifying methods are
                    // consumed and the third onward are reported.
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
