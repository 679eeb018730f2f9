/*
 * Stores one token string and returns it again.
 */
package app.checktoken

interface TokenStorage {
    fun setToken(token: String)
    fun getToken(): String
}
