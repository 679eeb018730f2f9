package com.usebutton.sdk.internal.util;

/**
 * Simple interface to force a result receiver.
 * @param <T> the result type
 */
public interface Receiver<T> {
    /**
     * Implementations should handle receiving the given result.
     * @param result the result
     */
    void receive(T result);
}
