package com.beldevel.customer.exceptions;

/**
 * Exception thrown when there's a problem with the functioning of the customer module.
 */
public class CustomerDataTechFailureException extends RuntimeException {
    /**
     * Creates a new customer data tech failure exception with a reason message.
     *
     * @param reason The reason for the failure.
     */
    public CustomerDataTechFailureException(String reason) {

        super(reason);
    }

    /**
     * Creates a new customer data tech failure exception with a parent failure.
     *
     * @param parent The parent internal failure.
     */
    public CustomerDataTechFailureException(Throwable parent) {

        // Keeps the parent as the cause, so its stack trace is reported along with this exception.
        super(parent);
    }
}
