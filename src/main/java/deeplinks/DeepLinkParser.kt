package deeplinks

import deeplink.DeepLink

/**
 * Reads an account link that carries an e-mail address and a token in its query
 * (`...?email=<address>&token=<token>`), as the sign-in screen validates it.
 */
class DeepLinkParser {

    /** The address the token was sent to ([tokenType]) and the token itself. */
    class TokenLink(val tokenType: String, val token: String)

    /** Null when the link lacks either value. */
    fun parse(deepLink: DeepLink): TokenLink? {
        val email = deepLink["email"]
        val token = deepLink["token"]
        return if (email.isNullOrBlank() || token.isNullOrBlank()) null else TokenLink(email, token)
    }
}
