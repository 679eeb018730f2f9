/*
 * Subtype of UserNotVerifiedException, so any handler that catches that type also catches this
 * one.
 */
package com.beldevel.account.exceptions

open class UserNotLoggedInException : UserNotVerifiedException()
