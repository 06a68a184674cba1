// Stand-in for Vungle's Repository, written from this project's calls only.
package com.vungle.warren.persistence;

public class Repository {
    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(null);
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
