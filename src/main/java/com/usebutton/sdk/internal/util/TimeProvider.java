package com.usebutton.sdk.internal.util;

/**
 * Gives access to the time.
 */
public interface TimeProvider {
    /**
     * Returns the current time in milliseconds as the implementation defines it.
     */
    long getTimeInMs();
}
