package app.checktoken

/**
 * Same contract as TokenStorage; getToken must still return a non-null String.
 */
interface TokenCache {
    fun setToken(token: String)
    fun getToken(): String
}
