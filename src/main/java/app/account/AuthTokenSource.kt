package app.account

/**
 * Reads the signed-in user's auth token; null when nobody is signed in or the token is blank.
 */
interface AuthTokenSource {
    val authToken: String?
}
