package com.beldevel.settings.email.exceptions;

import ms.a_2;

/**
 * Neither constructor passes its argument to super, so getMessage() returns null and no cause is
 * set.
 */
public class EmailSettingsTechFailureException extends RuntimeException {

    public EmailSettingsTechFailureException(String message) {
        a_2.c(message);
    }

    public EmailSettingsTechFailureException(Exception e) {
        a_2.e(e, e.getMessage());
    }

}
