/*
 * Int-keyed cache contract: store, fetch, drop one entry, or clear everything.
 */
package com.melririx.common.view.sticky.cache;

public interface CacheInterface<T> {
    void put(int key, T value);

    T get(int key);

    void remove(int key);

    void clean();
}
