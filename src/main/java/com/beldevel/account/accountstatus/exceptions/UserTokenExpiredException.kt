/*
 * Unchecked exception for an expired user token; it keeps the email address and exposes it as
 * authentication metadata.
 */
package com.beldevel.account.accountstatus.exceptions

import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.account.models.AuthenticationMetaDataBuilder

class UserTokenExpiredException(private val emailAddress: String) : RuntimeException() {
    /**
     * Built anew on every read.
     */
    val authenticationMetaData: AuthenticationMetaData
        get() = AuthenticationMetaDataBuilder.anAuthenticationMetaData()
                .withEmailAddress(emailAddress)
                .build()

}
