/*
 * IllegalArgumentException subtype carrying the server's parsed bad-request response for a
 * password change.
 */
package com.beldevel.account.changepassword.exceptions

import com.beldevel.account.changepassword.models.ChangePasswordBadRequestResponse

class ChangePasswordBadRequestException(
    val response: ChangePasswordBadRequestResponse
) : IllegalArgumentException()
