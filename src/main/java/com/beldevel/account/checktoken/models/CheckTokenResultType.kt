/*
 * Outcomes of a token check; the worker retries only on FAILED.
 */
package com.beldevel.account.checktoken.models

enum class CheckTokenResultType {
    SUCCESS_AUTHORISE_ACCOUNT,
    ERROR_UNAUTHORISED,
    ERROR_LOG_OUT,
    FAILED
}
