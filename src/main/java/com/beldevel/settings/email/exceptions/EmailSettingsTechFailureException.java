/*
 * Unchecked exception for email settings failures; each constructor logs at error level through
 * Timber when the exception is created.
 */
package com.beldevel.settings.email.exceptions;

import timber.log.Timber;

public class EmailSettingsTechFailureException extends RuntimeException {

    public EmailSettingsTechFailureException(String message) {
        Timber.e(message);
    }

    public EmailSettingsTechFailureException(Exception e) {
        Timber.e(e, e.getMessage());
    }

}
