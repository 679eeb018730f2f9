/*
 * Builds AuthenticationMetaData starting from an empty email. withEmailAddress ignores empty
 * input, so build never produces a null email address.
 */
package com.beldevel.account.models

class AuthenticationMetaDataBuilder private constructor() {

    private var emailAddress: String = String()

    fun withEmailAddress(emailAddress: String) = apply {
        if(emailAddress.isNotEmpty()) {
            this.emailAddress = emailAddress
        }
    }

    fun build() = AuthenticationMetaData(emailAddress = emailAddress)

    companion object {
        @JvmStatic
        fun anAuthenticationMetaData() = AuthenticationMetaDataBuilder()
    }

}
