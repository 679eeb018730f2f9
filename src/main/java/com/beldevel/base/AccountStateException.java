package com.beldevel.base;

import logging.Logger;

/**
 * Thrown when an exception relating to the account state of a user occurs
 */
public class AccountStateException extends Exception {
    /**
     * Every construction logs the message, even when the exception is never thrown.
     */
    private static final String ERROR_MESSAGE = "Account access token was invalid";

    public AccountStateException() {
        super(ERROR_MESSAGE);
        Logger.log(ERROR_MESSAGE);
    }
}
