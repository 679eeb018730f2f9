/*
 * Accepts competition or giveaway links, singular or plural, and returns everything after that
 * segment's slash as the id.
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.IdDeepLink

internal class CompetitionHandler : DeepLinkParser<IdDeepLink> {

    override fun parse(deepLink: DeepLink): IdDeepLink? {
        val link = deepLink.sanitisedLink
        return if (!competitionPattern.containsMatchIn(link)) null
        else IdDeepLink(competitionPattern.find(link)?.groups?.last()?.value ?: "")
    }

    private companion object {
        val competitionPattern = Regex(
            LinkHost.PREFIX +
                "/?((competition|giveaway)s?)/(.*)",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
