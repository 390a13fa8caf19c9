/*
 * Keeps up to cacheSize string-keyed values and evicts the least recently used, since sizeOf
 * counts each entry as one.
 */
package com.zentevio.qdmetro.utils;

import android.util.LruCache;

/**
 * 缓存工具类, 每项计为 1
 */
public class MLruCahce<T> {
    private LruCache<String, T> cache;

    public MLruCahce(int cacheSize) {
        this.cache = new LruCache<String, T>(cacheSize) {
            @Override
            protected int sizeOf(String key, T value) {
                return 1;
            }
        };
    }


    public void put(String key, T value) {
        T cacheValue = cache.get(key);
        // An existing key keeps its first value; put never replaces it.
        if (cacheValue != null) {
            return;
        }
        cache.put(key, value);
    }


    public T get(String key) {
        return cache.get(key);
    }


    public void remove(String key) {
        cache.remove(key);
    }


    public void clear() {
        cache.evictAll();
    }
}
