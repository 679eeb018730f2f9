package app.auth3

/**
 * Calling isAnonymous may end the session, so it is not read-only.
 */
interface AnonymityCheck {
    /**
     * Check the users state against the current session. If a user
     * is logged in but has an expired session, the session will be terminated
     *
     * @return true if user is not logged in or has an expired session
     */
    fun isAnonymous(): Boolean
}
