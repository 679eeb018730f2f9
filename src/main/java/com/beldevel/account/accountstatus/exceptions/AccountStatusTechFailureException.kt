/*
 * Unchecked exception for account-status technical failures, keeping message and cause.
 */
package com.beldevel.account.accountstatus.exceptions

class AccountStatusTechFailureException(
    errorMessage: String?,
    cause: Throwable
) : RuntimeException(errorMessage, cause)
