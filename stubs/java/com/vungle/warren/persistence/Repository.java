// Stand-in for Vungle's Repository, written from this project's calls only.
package com.vungle.warren.persistence;

public class Repository {
    private final java.util.Map<String, Object> items = new java.util.HashMap<>();

    public void save(String id, Object item) {
        items.put(id, item);
    }

    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(type.cast(items.get(id)));
    }

    public static class FutureResult<T> {
        private final T result;

        FutureResult(T result) {
            this.result = result;
        }

        public T get() {
            return result;
        }
    }
}
