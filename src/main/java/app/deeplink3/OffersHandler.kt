/*
 * Recognises offers links and uses the text after "offers/" as the offer identifier.
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.OfferDeepLink

internal class OffersHandler : DeepLinkParser<OfferDeepLink> {

    override fun parse(deepLink: DeepLink): OfferDeepLink? = parseOffersLink(deepLink.sanitisedLink)

    fun parseOffersLink(link: String): OfferDeepLink? =
        if (!offersPattern.containsMatchIn(link)) {
            null
        } else {
            // Groups are the whole match, "offers" and the tail; blanks are dropped and the last
            // remaining value wins, so "offers/123" gives "123".
            offersPattern
                .find(link)
                ?.groups
                ?.mapNotNull { it?.value }
                ?.filter(String::isNotBlank)
                ?.lastOrNull()
                ?.let { OfferDeepLink(it) }
        }

    private companion object {
        val offersPattern = Regex(
            LinkHost.PREFIX +
                "/?(offers)/(.*)",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
