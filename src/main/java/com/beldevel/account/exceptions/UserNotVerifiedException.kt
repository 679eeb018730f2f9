/*
 * Open unchecked exception with no message, and the base type of UserNotLoggedInException.
 */
package com.beldevel.account.exceptions

open class UserNotVerifiedException : RuntimeException()
