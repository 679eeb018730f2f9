/*
 * IllegalArgumentException subtype with no message, signalling a technical failure while changing
 * a password.
 */
package com.beldevel.account.changepassword.exceptions

class ChangePasswordTechFailureException : IllegalArgumentException()
