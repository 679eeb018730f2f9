/*
 * Matches the sanitised link against a pattern supplied by the caller and, on a match, returns the
 * whole link as a token.
 */
package app.deeplink3

import deeplink.DeepLink
import deeplink.TokenDeepLink

internal class RegexHandler(pattern: String) : DeepLinkParser<TokenDeepLink> {

    private val pattern = Regex(pattern, RegexOption.DOT_MATCHES_ALL)

    override fun parse(deepLink: DeepLink): TokenDeepLink? {
        val link = deepLink.sanitisedLink
        return if (pattern.containsMatchIn(link)) TokenDeepLink(link) else null
    }

}
