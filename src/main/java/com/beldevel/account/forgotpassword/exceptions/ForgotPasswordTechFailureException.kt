/*
 * Also built through the base no-argument constructor, which logs the fixed general message.
 */
package com.beldevel.account.forgotpassword.exceptions

class ForgotPasswordTechFailureException : ForgotPasswordBaseException()
