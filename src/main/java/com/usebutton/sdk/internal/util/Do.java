package com.usebutton.sdk.internal.util;

/**
 * Collection of inline methods as a form of syntactic sugar
 */
public class Do {

    /**
     * The runnable runs only when obj is non-null; obj is only tested, never passed on.
     */
    public static void ifNotNull(Object obj, Runnable runnable) {
        if (obj == null) { return; }
        runnable.run();
    }
}
