/*
 * Unchecked exception whose constructor logs a Timber warning every time it is created.
 */
package com.beldevel.data.exceptions;

import timber.log.Timber;

public class CustomerNotFoundException extends RuntimeException {
    public CustomerNotFoundException() {
        Timber.w("Could not find customer");
    }
}
