package com.usebutton.sdk.internal.util;

/**
 * A Link that has a method for putting a value.
 */
public interface CachingLink<K,V> extends Link<K,V> {
    /**
     * Adds write access to the read-only lookup that Link defines.
     */
    void put(K key, V value);
    int size();
}
