/*
 * Read-only view of a user's identity, state, expiry and prompt flags.
 */
package com.beldevel.account.models

interface IUser {
    val institution: String
    val state: UserState
    val name: String
    val id: String
    val expires: String?
    val isComplete: Boolean
    val isShouldShowEmailOptInInterrupt: Boolean
}
