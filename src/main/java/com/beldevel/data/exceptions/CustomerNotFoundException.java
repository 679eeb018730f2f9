package com.beldevel.data.exceptions;

import ms.a_2;

public class CustomerNotFoundException extends RuntimeException {
    public CustomerNotFoundException() {
        // This runs on every construction, even if the exception is never thrown. The text is not
        // passed to super, so getMessage() stays null.
        a_2.c("Could not find customer");
    }
}
