/*
 * Models a user who has not authenticated. The identity fields are empty, state defaults to
 * UNAUTHORISED, and a missing token or email is exposed as an empty string.
 */
package com.beldevel.account.models

import org.joda.time.DateTime

open class UnauthorisedUser @JvmOverloads constructor(
    private val _emailAddress: String? = null,
    override val expires: String? = null,
    private val _token: String? = null,
    override val isComplete: Boolean = true,
    val cultureCode: String? = null,
    val regionCode: String? = null,
    override val isShouldShowEmailOptInInterrupt: Boolean = false,
    val completeAuthLink: String? = null,
    val redactedEmail: String? = null
) : IUser {

    override val id: String = ""
    override val institution: String = ""
    override val state = UserState.UNAUTHORISED
    override val name: String = ""

    val token: String
        get() = _token ?: ""

    val emailAddress: String
        get() = _emailAddress ?: ""

    /**
     * True when state is EXPIRED or when expires is a past timestamp, for example one from an hour
     * ago. DateTime.parse throws if expires is not in ISO format.
     */
    val hasExpired: Boolean
        get() = state == UserState.EXPIRED || (expires != null && DateTime.parse(expires).isBeforeNow)
}
