/*
 * Exposes whether a user is currently signed in, as one read-only flag.
 */
package account

interface LoginStateChecker {
    val isAuthenticated: Boolean
}
