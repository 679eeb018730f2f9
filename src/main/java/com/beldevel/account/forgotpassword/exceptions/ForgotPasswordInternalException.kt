/*
 * Concrete subclass that offers only the cause and message constructors, each of which the base
 * logs.
 */
package com.beldevel.account.forgotpassword.exceptions

class ForgotPasswordInternalException : ForgotPasswordBaseException {

    constructor(cause: Throwable) : super(cause)

    constructor(message: String) : super(message)
}
