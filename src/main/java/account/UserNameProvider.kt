package account

/**
 * Gives the signed-in user's display name, or an empty string when there is none.
 */
interface UserNameProvider {
    fun getUserName(): String
}
