/*
 * Holds a ForgotPasswordApi; only code in the same module can construct it.
 */
package app.forgotpassword.rx

import network.api.ForgotPasswordApi

class ForgotPasswordHolder internal constructor(
    internal val forgotPasswordAPI : ForgotPasswordApi
)
