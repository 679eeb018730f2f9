package com.usebutton.sdk.internal.util;

/**
 * A chain-able link providing an agnostic abstract caching interface.
 */
public interface Link<K, V> {

    /**
     * The lookup that CachingLink extends with put and size.
     */
    V get(K key);

}
