package app.auth

import account.UserIdProvider

/**
 * The signed-in user's id; fails when no user id is stored (callers that tolerate that catch it).
 */
fun UserIdProvider.getUserId(): String = checkNotNull(userId) { "No user id stored" }
