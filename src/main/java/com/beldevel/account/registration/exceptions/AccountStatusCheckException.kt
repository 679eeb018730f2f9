/*
 * Unchecked exception with no message or cause, so catchers can tell it apart only by its type.
 */
package com.beldevel.account.registration.exceptions

class AccountStatusCheckException : RuntimeException()
