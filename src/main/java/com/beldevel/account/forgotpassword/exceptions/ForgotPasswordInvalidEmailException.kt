/*
 * Built through the base no-argument constructor, so creating it logs the fixed general message.
 */
package com.beldevel.account.forgotpassword.exceptions

class ForgotPasswordInvalidEmailException : ForgotPasswordBaseException()
