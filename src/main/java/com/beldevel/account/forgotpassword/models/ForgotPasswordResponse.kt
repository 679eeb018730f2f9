/*
 * Adds nothing to BaseResponse and exists only to give this response its own type.
 */
package com.beldevel.account.forgotpassword.models

import api.BaseResponse

class ForgotPasswordResponse : BaseResponse()
