/*
 * Maps extras and futures links to a slug link: collection links carry the collection name, other
 * links under those paths carry a null slug, and anything else gives null.
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.SlugDeepLink

internal class ExtrasFuturesHandler : DeepLinkParser<SlugDeepLink> {

    override fun parse(deepLink: DeepLink): SlugDeepLink? {
        val link = deepLink.sanitisedLink

        // Collection links also match the general extras/futures patterns, so they are checked first
        return if (extrasCollectionPattern.containsMatchIn(link) || futuresCollectionPattern.containsMatchIn(link)) {
            // E.g. ".../extras/collection/summer-sale?ref=x" yields "summer-sale"; anything after
            // a further slash is kept, since only the query is cut.
            val category = link.substringAfter("/collection/").substringBefore('?')
            SlugDeepLink(category)
        } else if (extrasPattern.containsMatchIn(link) || futuresPattern.containsMatchIn(link)) {
            SlugDeepLink(null)
        } else {
            null
        }
    }

    private companion object {
        val extrasPattern = Regex(
            LinkHost.PREFIX +
                "/?extras.*",
            RegexOption.DOT_MATCHES_ALL
        )

        val futuresPattern = Regex(
            LinkHost.PREFIX +
                "/?futures.*",
            RegexOption.DOT_MATCHES_ALL
        )

        /**
         * The lazy quantifier needs only one matching character after "collection/", so
         * containsMatchIn accepts any name that starts with one.
         */
        val extrasCollectionPattern = Regex(
            LinkHost.PREFIX +
                "/?extras/collection/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )

        val futuresCollectionPattern = Regex(
            LinkHost.PREFIX +
                "/?futures/collection/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )
    }
}
