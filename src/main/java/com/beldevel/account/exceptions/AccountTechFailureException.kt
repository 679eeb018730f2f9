/*
 * Extends Exception directly and carries no message or cause, so callers can tell it apart only by
 * its type.
 */
package com.beldevel.account.exceptions

class AccountTechFailureException : Exception()
