package app.deeplink3

import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.TokenDeepLink

/**
 * The parser of the account-token links that TokenDeepLinkHandler opens: `account/reset-password`
 * and `account/set-incomplete-account`, after the optional scheme/host/locale prefix. The
 * sanitised link is kept as the token.
 */
class DeepLinkRepository : DeepLinkParser<TokenDeepLink> {

    private val pattern =
        Regex(LinkHost.PREFIX + "/?account/(reset-password|set-incomplete-account)([/?].*)?", RegexOption.DOT_MATCHES_ALL)

    override fun parse(deepLink: DeepLink): TokenDeepLink? {
        val link = deepLink.sanitisedLink
        return if (pattern.matches(link)) TokenDeepLink(link) else null
    }
}
