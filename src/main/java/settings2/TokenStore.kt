package settings2

/**
 * Holds one token, and getToken returns a non-null String.
 */
interface TokenStore {
    fun setToken(token: String)
    fun getToken(): String
}
