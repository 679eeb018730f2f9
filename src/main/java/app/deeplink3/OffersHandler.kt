package app.deeplink3

import deeplink.DeepLink
import deeplink.OfferDeepLink

internal class OffersHandler : DeepLinkHandler<OfferDeepLink?> {

    override fun handle(deepLink: DeepLink): OfferDeepLink? = parseOffersLink(deepLink.sanitisedLink)

    fun parseOffersLink(link: String): OfferDeepLink? =
        if (!offersPattern.containsMatchIn(link)) {
            null
        } else {
            // The last non-blank group is used. "/offers/abc" gives "abc", while "/offers/" falls
            // back to the "offers" group itself.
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
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?(offers)/(.*)",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
