/*
 * Unchecked exception that logs itself when constructed: with only a message it logs an error
 * carrying this exception, and with a cause it logs the cause together with the message.
 */
package com.beldevel.push.exceptions;

import logging.Logger;

@SuppressWarnings("unused")
public class GcmRegistrationTechFailureException extends RuntimeException {

    public GcmRegistrationTechFailureException(String message) {
        super(message);
        Logger.logError(message, this);
    }
    
    public GcmRegistrationTechFailureException(String message, Throwable nestedException) {
        super(message, nestedException);
        Logger.logException(nestedException, message);
    }
}
