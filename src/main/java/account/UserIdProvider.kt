/*
 * Supplies the current user's id, which may be null.
 */
package account

interface UserIdProvider {
    val userId: String?
}
